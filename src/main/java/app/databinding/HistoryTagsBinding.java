/*
 * Binds a LinearLayout root plus a delete image, an empty-history text and two TagFlowLayouts to
 * fields in its base class, with no variables or expressions. mapBindings gathers the views into a
 * five-slot array, and the private constructor casts them into typed fields. invalidateAll then
 * schedules a rebind whose executeBindings only zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HistoryTagsBinding extends HistoryTagsBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Four ids occupy slots 1 to 4 after the root at slot 0, which is why the array size is 5.
		sViewsWithIds.put(R.id.hot_flowLayout, 1);
		sViewsWithIds.put(R.id.delete_iv, 2);
		sViewsWithIds.put(R.id.history_flowLayout, 3);
		sViewsWithIds.put(R.id.empty_history_tv, 4);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public HistoryTagsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

	private HistoryTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the base parameters, not the slots: delete_iv (2), empty_history_tv (4),
		// history_flowLayout (3), hot_flowLayout (1).
		super(bindingComponent, root, 0, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (TagFlowLayout) bindings[3]
			, (TagFlowLayout) bindings[1]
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
