/*
 * Exposes a non-scrolling recycler view as a public field. The layout declares no variables, so
 * callers only fill the list through that view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;

/**
 * Base for a non-scrolling list binding: its views as public fields.
 */
public abstract class NoScrollRecyclerBindingBase extends ViewDataBinding {
	public final NoScrollRecyclerView recyclerView;

	protected NoScrollRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
		, NoScrollRecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every id gets false, since there is nothing to bind.
		return false;
	}
}
