/*
 * Holds a list panel's recycler view as a public field. No variables are bound, so the panel's
 * content comes from whatever adapter callers set.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list panel binding: its views as public fields.
 */
public abstract class RecyclerPanelBindingBase extends ViewDataBinding {
	public final RecyclerView recyclerView;

	protected RecyclerPanelBindingBase(Object bindingComponent, View root, int localFieldCount
		, RecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Declines every id with false, since no variables exist.
		return false;
	}
}
