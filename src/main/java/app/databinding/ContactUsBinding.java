/*
 * Binds a layout with a LinearLayout root and five id-tagged views to typed fields in its base
 * class; the layout has no variables or expressions. The public constructor lets mapBindings
 * collect the views into a six-slot array. The private constructor casts each slot and calls
 * invalidateAll. The executeBindings pass that follows only clears the dirty flags.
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
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public class ContactUsBinding extends ContactUsBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 0 holds the root, so the ids take slots 1 to 5, and the array size passed to
		// mapBindings is 6.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.tel_tv, 2);
		sViewsWithIds.put(R.id.qq_tv, 3);
		sViewsWithIds.put(R.id.wechat_tv, 4);
		sViewsWithIds.put(R.id.wechar_iv, 5);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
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

	private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order: slot 3 (qq_tv)
		// goes first, then slots 2, 1, 5 and 4.
		super(bindingComponent, root, 0, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TopBarView) bindings[1]
			, (ImageView) bindings[5]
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
