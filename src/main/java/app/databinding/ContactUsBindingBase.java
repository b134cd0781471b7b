/*
 * Holds the contact page's views as final public fields, so callers reach them without looking
 * views up by id; a concrete subclass supplies the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Base for the contact page binding: its views as public fields.
 */
public abstract class ContactUsBindingBase extends ViewDataBinding {
	public final TextView qqTv;
	public final TextView telTv;
	public final TopBarView toolbar;
	public final ImageView wecharIv;
	public final TextView wechatTv;

	protected ContactUsBindingBase(Object bindingComponent, View root, int localFieldCount
		, TextView qqTv
		, TextView telTv
		, TopBarView toolbar
		, ImageView wecharIv
		, TextView wechatTv
	) {
		super(bindingComponent, root, localFieldCount);
		this.qqTv = qqTv;
		this.telTv = telTv;
		this.toolbar = toolbar;
		this.wecharIv = wecharIv;
		this.wechatTv = wechatTv;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is reported as not handled, even ids that
		// other bindings accept.
		return false;
	}
}
