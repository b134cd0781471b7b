/*
 * Exposes a refreshable list's recycler view as a public field. The layout has no variables, so
 * refreshing and loading are driven through that view by callers.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

/**
 * Base for a refreshable list binding: its views as public fields.
 */
public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {
	public final RefreshRecyclerView recyclerView;

	protected RefreshRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
		, RefreshRecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false, because there is no variable to receive.
		return false;
	}
}
