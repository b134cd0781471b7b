/*
 * Declares the typed view fields and the viewModel variable for a data-binding layout, and routes
 * setVariable to the subclass's setViewModel. The subclass constructor supplies every view. The
 * view fields are final, so they stay fixed for the binding's life, while viewModel can change
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.VersionViewModel;

public abstract class VersionBindingBase extends ViewDataBinding {
	// views
	public final SettingItemView aboutItemView;
	public final TextView changeAccountTv;
	public final CheckBox floatCb;
	public final TopBarView topBarView;
	public final SettingItemView updateItemView;
	public final TextView versionStatusTv;
	// variables
	protected VersionViewModel viewModel;

	protected VersionBindingBase(Object bindingComponent, View root, int localFieldCount, SettingItemView aboutItemView
		, TextView changeAccountTv
		, CheckBox floatCb
		, TopBarView topBarView
		, SettingItemView updateItemView
		, TextView versionStatusTv
	) {
		super(bindingComponent, root, localFieldCount);
		this.aboutItemView = aboutItemView;
		this.changeAccountTv = changeAccountTv;
		this.floatCb = floatCb;
		this.topBarView = topBarView;
		this.updateItemView = updateItemView;
		this.versionStatusTv = versionStatusTv;
	}

	public VersionViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(VersionViewModel viewModel);

	/** Sets the variable by its BR id (13 = viewModel). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false, so callers can tell the variable was not taken. A value that
		// is not a VersionViewModel throws ClassCastException, while null passes through and
		// clears the model.
		if (variableId != 13) {
			return false;
		}
		setViewModel((VersionViewModel) variable);
		return true;
	}
}
