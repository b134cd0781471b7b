/*
 * Exposes the reload layout's root LinearLayout and its reload text as fields. MainBindingBase
 * holds one of these as an included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the reload layout binding: its views as public fields.
 */
public abstract class LayoutReloadBinding extends ViewDataBinding {
	public final LinearLayout layoutRoot;
	public final TextView reloadTv;

	protected LayoutReloadBinding(Object bindingComponent, View root, int localFieldCount
		, LinearLayout layoutRoot
		, TextView reloadTv
	) {
		super(bindingComponent, root, localFieldCount);
		this.layoutRoot = layoutRoot;
		this.reloadTv = reloadTv;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false, because this layout binds no variables.
		return false;
	}
}
