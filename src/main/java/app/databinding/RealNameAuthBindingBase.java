/*
 * Exposes the real-name form's two text inputs, its submit text, its tip text and its top bar as
 * public fields. Reading the entered values is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Base for the real-name form binding: its views as public fields.
 */
public abstract class RealNameAuthBindingBase extends ViewDataBinding {
	public final EditText idCardEt;
	public final EditText realNameEt;
	public final TextView submitTv;
	public final TextView tipTv;
	public final TopBarView toolbar;

	protected RealNameAuthBindingBase(Object bindingComponent, View root, int localFieldCount
		, EditText idCardEt
		, EditText realNameEt
		, TextView submitTv
		, TextView tipTv
		, TopBarView toolbar
	) {
		super(bindingComponent, root, localFieldCount);
		this.idCardEt = idCardEt;
		this.realNameEt = realNameEt;
		this.submitTv = submitTv;
		this.tipTv = tipTv;
		this.toolbar = toolbar;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for any id, because the form binds no variables.
		return false;
	}
}
