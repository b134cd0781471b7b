/*
 * Exposes the search screen's back icon, the frame that hosts a fragment, the search input, its
 * container and the search text as fields. No variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search screen binding: its views as public fields.
 */
public abstract class SearchBarBindingBase extends ViewDataBinding {
	public final ImageView backIv;
	public final FrameLayout fragmentFy;
	public final EditText searchEt;
	public final LinearLayout searchLy;
	public final TextView searchTv;

	protected SearchBarBindingBase(Object bindingComponent, View root, int localFieldCount
		, ImageView backIv
		, FrameLayout fragmentFy
		, EditText searchEt
		, LinearLayout searchLy
		, TextView searchTv
	) {
		super(bindingComponent, root, localFieldCount);
		this.backIv = backIv;
		this.fragmentFy = fragmentFy;
		this.searchEt = searchEt;
		this.searchLy = searchLy;
		this.searchTv = searchTv;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false, since the search screen has no variables; the caller sees the id as
		// unhandled.
		return false;
	}
}
