/*
 * Carries a plain list's recycler view as a public field. The layout binds no variables, so the
 * adapter is attached by callers.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a plain list binding: its views as public fields.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
	public final RecyclerView recyclerView;

	protected RecyclerListBindingBase(Object bindingComponent, View root, int localFieldCount
		, RecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false; the layout has no variable ids.
		return false;
	}
}
