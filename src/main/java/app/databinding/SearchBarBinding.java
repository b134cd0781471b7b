/*
 * Binds a search layout (back image, search EditText, a LinearLayout, a search text and a
 * FrameLayout, all under a LinearLayout root) to base-class fields, with no variables or
 * expressions. mapBindings collects six slots, and the private constructor casts them and passes
 * them in the base's order. invalidateAll then schedules a rebind whose executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;

public class SearchBarBinding extends SearchBarBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Ids take slots 1 to 5 after the root at 0, so the array size passed to mapBindings is 6.
		sViewsWithIds.put(R.id.back_iv, 1);
		sViewsWithIds.put(R.id.search_ly, 2);
		sViewsWithIds.put(R.id.search_et, 3);
		sViewsWithIds.put(R.id.search_tv, 4);
		sViewsWithIds.put(R.id.fragment_fy, 5);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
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

	private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Base order differs from slot order: 1, 5, 3, 2, 4, so the FrameLayout (fragment_fy) goes
		// second.
		super(bindingComponent, root, 0, (ImageView) bindings[1]
			, (FrameLayout) bindings[5]
			, (EditText) bindings[3]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[4]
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
