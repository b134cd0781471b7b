/*
 * Binds a layout holding a RefreshRecyclerView under a LinearLayout root to its base class; it has
 * no variables or expressions. Views are mapped into a two-slot array, and slot 1 is cast to
 * RefreshRecyclerView for the base. invalidateAll queues a rebind whose executeBindings does
 * nothing but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public class RefreshRecyclerBinding extends RefreshRecyclerBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerView, 1);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root at 0 and recyclerView at 1, matching the single entry in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cast throws ClassCastException if the view with id recyclerView is not a
		// RefreshRecyclerView.
		super(bindingComponent, root, 0, (RefreshRecyclerView) bindings[1]
		);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();// rebinds
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
