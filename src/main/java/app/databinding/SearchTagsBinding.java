/*
 * Binds a LinearLayout root and four id-tagged views (two TagFlowLayouts, an image and a text) to
 * base-class fields, binding no variables or expressions. Construction maps them into a five-slot
 * array, casts them in the base's parameter order and calls invalidateAll. The resulting
 * executeBindings only resets the dirty flags.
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

public class SearchTagsBinding extends SearchTagsBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.hot_flowLayout, 1);
		sViewsWithIds.put(R.id.delete_iv, 2);
		sViewsWithIds.put(R.id.history_flowLayout, 3);
		sViewsWithIds.put(R.id.empty_history_tv, 4);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public SearchTagsBinding(DataBindingComponent bindingComponent, View root) {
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
		// Checked under the lock so a flag set by invalidateAll on another thread is seen; any
		// nonzero value counts as pending.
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

	private SearchTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3 and 1 are both TagFlowLayouts, so swapping them would not fail but would fill
		// the wrong fields.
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
