/*
 * Binds a LinearLayout root, a delete image, an empty-history text and three TagFlowLayouts to
 * base-class fields; there are no variables or expressions. mapBindings fills a six-slot array,
 * and the private constructor casts the slots into fields and calls invalidateAll. Because nothing
 * is bound, the later executeBindings just clears the dirty flags.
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

public class HotCatalogHistoryBinding extends HotCatalogHistoryBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, and the five ids take slots 1 to 5, matching the size 6 passed to
		// mapBindings.
		sViewsWithIds.put(R.id.hot_flowLayout, 1);
		sViewsWithIds.put(R.id.hot_catalog_flowLayout, 2);
		sViewsWithIds.put(R.id.delete_iv, 3);
		sViewsWithIds.put(R.id.history_flowLayout, 4);
		sViewsWithIds.put(R.id.empty_history_tv, 5);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public HotCatalogHistoryBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

	private HotCatalogHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in base-constructor order: 3, 5, 4, 2, 1. Slots 1, 2 and 4 are all
		// TagFlowLayouts, so swapping them would compile and run but fill the wrong fields.
		super(bindingComponent, root, 0, (ImageView) bindings[3]
			, (TextView) bindings[5]
			, (TagFlowLayout) bindings[4]
			, (TagFlowLayout) bindings[2]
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
