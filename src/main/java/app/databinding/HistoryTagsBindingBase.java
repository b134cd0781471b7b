/*
 * Holds the history tag panel's delete icon, its empty-history text and two tag flow layouts as
 * public fields. The layout declares no variables, so the subclass only has to keep these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base for the history tag panel binding: its views as public fields.
 */
public abstract class HistoryTagsBindingBase extends ViewDataBinding {
	public final ImageView deleteIv;
	public final TextView emptyHistoryTv;
	public final TagFlowLayout historyFlowLayout;
	public final TagFlowLayout hotFlowLayout;

	protected HistoryTagsBindingBase(Object bindingComponent, View root, int localFieldCount
		, ImageView deleteIv
		, TextView emptyHistoryTv
		, TagFlowLayout historyFlowLayout
		, TagFlowLayout hotFlowLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.deleteIv = deleteIv;
		this.emptyHistoryTv = emptyHistoryTv;
		this.historyFlowLayout = historyFlowLayout;
		this.hotFlowLayout = hotFlowLayout;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false: there is no variable to set, so every id is reported as unknown to the
		// caller.
		return false;
	}
}
