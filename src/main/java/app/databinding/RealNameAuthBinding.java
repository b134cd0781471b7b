/*
 * Binds a form layout (a TopBarView, tip text, two EditTexts and a submit text under a
 * LinearLayout root) to fields in its base class, without variables or expressions. Construction
 * maps the views into a six-slot array, casts them and calls invalidateAll. executeBindings later
 * only zeroes the dirty flags, so this class writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public class RealNameAuthBinding extends RealNameAuthBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.tip_tv, 2);
		sViewsWithIds.put(R.id.real_name_et, 3);
		sViewsWithIds.put(R.id.id_card_et, 4);
		sViewsWithIds.put(R.id.submit_tv, 5);
	}
	// views
	private final LinearLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public RealNameAuthBinding(DataBindingComponent bindingComponent, View root) {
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
			// Sets bit 0x2 rather than 0x1; either nonzero value makes hasPendingBindings true
			// until executeBindings runs.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private RealNameAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Base order is id_card_et (4), real_name_et (3), submit_tv (5), tip_tv (2), toolbar (1).
		// Both EditTexts share a type, so swapping them would not fail at runtime.
		super(bindingComponent, root, 0, (EditText) bindings[4]
			, (EditText) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			, (TopBarView) bindings[1]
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
