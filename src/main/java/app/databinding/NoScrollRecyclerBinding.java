/*
 * Binds a layout holding one NoScrollRecyclerView under a LinearLayout root, with no variables or
 * expressions. mapBindings returns a two-slot array (root, recycler), and the private constructor
 * hands slot 1 to the base. invalidateAll then schedules a rebind whose executeBindings only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;

public class NoScrollRecyclerBinding extends NoScrollRecyclerBindingBase {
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

	public NoScrollRecyclerBinding(DataBindingComponent bindingComponent, View root) {
		// Size 2 covers the root at slot 0 and recyclerView at slot 1; it must be one more than
		// the largest slot in sViewsWithIds.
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

	private NoScrollRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (NoScrollRecyclerView) bindings[1]
		);
		this.mRoot = (LinearLayout) bindings[0];
		// Clears the root's tag once mapBindings has finished with it, then setRootTag records
		// this binding on the root view.
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();// rebinds
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
