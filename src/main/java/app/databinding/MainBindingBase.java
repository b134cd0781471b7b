/*
 * Exposes the main screen's views as fields, including the reload layout, which arrives as its own
 * binding rather than as a view. The constructor registers that nested binding with this one after
 * all fields are set. The layout has no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

/**
 * Base for the main screen binding: its views as public fields.
 */
public abstract class MainBindingBase extends ViewDataBinding {
	public final ImageView bannerBgIv;
	public final ImageView catalogIv;
	public final ImageView downloadIv;
	public final RelativeLayout rootLayout;
	/**
	 * A whole binding for the included reload layout, so its root and reload text are reached
	 * through it.
	 */
	public final LayoutReloadBinding layoutReload;
	public final LinearLayout searchLy;
	public final LinearLayout searchParentLy;
	public final SlidingTabLayout tabLayout;
	public final FrameLayout topFy;
	public final ImageView topWhiteIv;
	public final ViewPager viewPager;

	protected MainBindingBase(Object bindingComponent, View root, int localFieldCount
		, ImageView bannerBgIv
		, ImageView catalogIv
		, ImageView downloadIv
		, RelativeLayout rootLayout
		, LayoutReloadBinding layoutReload
		, LinearLayout searchLy
		, LinearLayout searchParentLy
		, SlidingTabLayout tabLayout
		, FrameLayout topFy
		, ImageView topWhiteIv
		, ViewPager viewPager
	) {
		super(bindingComponent, root, localFieldCount);
		this.bannerBgIv = bannerBgIv;
		this.catalogIv = catalogIv;
		this.downloadIv = downloadIv;
		this.rootLayout = rootLayout;
		this.layoutReload = layoutReload;
		this.searchLy = searchLy;
		this.searchParentLy = searchParentLy;
		this.tabLayout = tabLayout;
		this.topFy = topFy;
		this.topWhiteIv = topWhiteIv;
		this.viewPager = viewPager;
		// Marks layoutReload as contained in this binding, so the runtime treats it as part of
		// this one instead of as a separate root binding. It runs last, once the field has been
		// assigned.
		setContainedBinding(this.layoutReload);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
