/*
 * Carries a list page's refreshable recycler view and top bar as public fields. The layout binds
 * no variables, so callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Base for a list page binding: its views as public fields.
 */
public abstract class ListPageBindingBase extends ViewDataBinding {
	public final RefreshRecyclerView recyclerView;
	public final TopBarView toolbar;

	protected ListPageBindingBase(Object bindingComponent, View root, int localFieldCount
		, RefreshRecyclerView recyclerView
		, TopBarView toolbar
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every id returns false, since the page has nothing to bind.
		return false;
	}
}
