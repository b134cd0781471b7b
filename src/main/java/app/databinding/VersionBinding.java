/*
 * Binds a RelativeLayout root holding a TopBarView, two SettingItemViews, a CheckBox and two text
 * views to fields in VersionBindingBase, and accepts a VersionViewModel variable. Views are mapped
 * into a seven-slot array and cast in the base's parameter order. invalidateAll schedules a
 * rebind, but executeBindings reads no variable and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.VersionViewModel;

public class VersionBinding extends VersionBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topBarView, 1);
		sViewsWithIds.put(R.id.update_itemView, 2);
		sViewsWithIds.put(R.id.about_itemView, 3);
		sViewsWithIds.put(R.id.float_cb, 4);
		sViewsWithIds.put(R.id.change_account_tv, 5);
		sViewsWithIds.put(R.id.version_status_tv, 6);
	}
	// views
	private final RelativeLayout mRoot;
	// -1: everything is dirty until the first executeBindings()
	private long mDirtyFlags = -1L;

	public VersionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
			// Sets bit 0x2, not 0x1; hasPendingBindings only checks for nonzero, so either value
			// marks a rebind as pending.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private VersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (SettingItemView) bindings[3]
			, (TextView) bindings[5]
			, (CheckBox) bindings[4]
			, (TopBarView) bindings[1]
			, (SettingItemView) bindings[2]
			, (TextView) bindings[6]
		);
		// The root is cast to RelativeLayout, unlike the LinearLayout roots of the other bindings,
		// so this layout's root must be a RelativeLayout.
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();// rebinds
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(VersionViewModel viewModel) {
		// Stores the model without requesting a rebind, so setting it changes no view;
		// getViewModel in the base returns it, and null is accepted.
		this.viewModel = viewModel;
	}

}
