/*
 * Exposes the web page screen's single web view as a public field. The layout binds no variables,
 * so pages are loaded through that view by callers.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

/**
 * Base for the web page screen binding: its views as public fields.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
	public final DdtWebView webview;

	protected WebViewBindingBase(Object bindingComponent, View root, int localFieldCount
		, DdtWebView webview
	) {
		super(bindingComponent, root, localFieldCount);
		this.webview = webview;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false, since there is no variable to set.
		return false;
	}
}
