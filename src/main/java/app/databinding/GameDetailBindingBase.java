/*
 * Exposes the game detail page's views as public fields and carries one bound variable, a
 * GameBean. The runtime sets that variable through setVariable, which routes the matching id to
 * setBean. setBean is implemented by the subclass, and getBean returns whatever mBean holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.view.viewpager.CustomViewPager;

/**
 * Base for the game detail page binding: its views as public fields and the bean variable.
 */
public abstract class GameDetailBindingBase extends ViewDataBinding {
	public final DownLoadProgress downloadProgress;
	public final RadioButton eventRb;
	public final RadioGroup gameDetailRg;
	public final TextView tvSubtitle;
	public final TextView tvDescription;
	public final TextView tvCategory;
	public final TextView tvGift;
	public final TextView tvName;
	public final RadioButton giftRb;
	public final RelativeLayout rlBackground;
	public final RadioButton methodRb;
	public final RadioButton recommendRb;
	public final RecyclerView recyclerView;
	public final ImageView serviceIv;
	public final ImageView shareIv;
	public final TopBarView topBarView;
	public final LinearLayout topLy;
	public final CustomViewPager viewPager;
	/**
	 * Null until a bean is stored; the base never writes it, so keeping it current is the job of
	 * setBean.
	 */
	protected GameBean mBean;

	protected GameDetailBindingBase(Object bindingComponent, View root, int localFieldCount
		, DownLoadProgress downloadProgress
		, RadioButton eventRb
		, RadioGroup gameDetailRg
		, TextView tvSubtitle
		, TextView tvDescription
		, TextView tvCategory
		, TextView tvGift
		, TextView tvName
		, RadioButton giftRb
		, RelativeLayout rlBackground
		, RadioButton methodRb
		, RadioButton recommendRb
		, RecyclerView recyclerView
		, ImageView serviceIv
		, ImageView shareIv
		, TopBarView topBarView
		, LinearLayout topLy
		, CustomViewPager viewPager
	) {
		// The base constructor runs first, as Java requires, before the eighteen view fields are
		// filled.
		super(bindingComponent, root, localFieldCount);
		this.downloadProgress = downloadProgress;
		this.eventRb = eventRb;
		this.gameDetailRg = gameDetailRg;
		this.tvSubtitle = tvSubtitle;
		this.tvDescription = tvDescription;
		this.tvCategory = tvCategory;
		this.tvGift = tvGift;
		this.tvName = tvName;
		this.giftRb = giftRb;
		this.rlBackground = rlBackground;
		this.methodRb = methodRb;
		this.recommendRb = recommendRb;
		this.recyclerView = recyclerView;
		this.serviceIv = serviceIv;
		this.shareIv = shareIv;
		this.topBarView = topBarView;
		this.topLy = topLy;
		this.viewPager = viewPager;
	}

	/**
	 * Returns null before any bean has been stored.
	 */
	public GameBean getBean() {
		return mBean;
	}

	/**
	 * Abstract so that the layout's concrete binding decides how a new bean reaches the views.
	 */
	public abstract void setBean(GameBean bean);

	/** Sets the variable by its BR id (4 = bean). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id is declined with false, so the caller can tell that the variable does not
		// belong to this layout.
		if (variableId != 4) {
			return false;
		}
		// A value of another type throws ClassCastException here; null passes the cast and reaches
		// setBean as null.
		setBean((GameBean) variable);
		return true;
	}
}
