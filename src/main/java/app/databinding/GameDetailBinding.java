/*
 * Binds one GameBean to the header views of the game detail screen: name, logo, subtitle,
 * description, introduction, category, gift marker and download progress. The public constructor
 * maps the layout's 20 views into an array. The private constructor passes most of them to the
 * base class, keeps the logo and introduction views itself, and then calls invalidateAll to
 * schedule the first bind. setBean stores the bean, raises flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and, if 0x1 or 0x2 is set,
 * reads the bean once and pushes each value into its view; the tabs, pager, list and top bar are
 * only located here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;

public class GameDetailBinding extends GameDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; each gets a fixed slot
        // from 9 to 19, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ly, 9);
        sViewsWithIds.put(R.id.topBarView, 10);
        sViewsWithIds.put(R.id.service_iv, 11);
        sViewsWithIds.put(R.id.share_iv, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.game_detail_rg, 14);
        sViewsWithIds.put(R.id.event_rb, 15);
        sViewsWithIds.put(R.id.method_rb, 16);
        sViewsWithIds.put(R.id.gift_rb, 17);
        sViewsWithIds.put(R.id.recommend_rb, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView ivLogo;
    @NonNull
    private final android.widget.TextView tvIntroduce;

    public GameDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the bindings array to cover slots 0 to 19; a null sIncludes means
        // this layout has no include tags to expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The leading 0 is the number of observable local fields, which is why onFieldChange has
        // nothing to handle. Each remaining argument is cast by slot number, so a slot must hold a
        // view of exactly that type in the layout.
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telvatia.platform.gamebox.ui.view.viewpager.CustomViewPager) bindings[19]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // leaves the view's tag free for other uses.
        this.downloadProgress.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvCategory.setTag(null);
        this.tvGift.setTag(null);
        this.tvName.setTag(null);
        this.rlBackground.setTag(null);
        // The logo and introduction views are bound only in this class, so they live in its own
        // fields rather than in the base class.
        this.ivLogo = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.tvIntroduce = (android.widget.TextView) bindings[7];
        this.tvIntroduce.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones starting value of mDirtyFlags is
                // replaced by 0x2, the flag that forces a full rebind even if no bean was ever
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setBean or invalidateAll until the next executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBean(@Nullable GameBean Bean) {
        // The field is written before the flag is raised, so the pass this flag triggers always
        // reads the new bean; 4 is the property id announced to observers.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the constructor passes 0 local fields), so no
        // field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setBean that arrives during the pass
        // therefore raises a new flag and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String gamesizePart = null;
        java.lang.Integer beanGetGift = null;
        java.lang.String beanGetDownnum = null;
        java.lang.String beanGetLogo = null;
        java.lang.String beanGetIntroduce = null;
        boolean beanGetCataEmpty = false;
        java.lang.Integer beanGetGtype_id = null;
        java.lang.String beanGetJianjie = null;
        java.lang.String beanGetGtype = null;
        java.lang.String beanGetCata = null;
        boolean beanGetDownnumEmpty = false;
        java.lang.String beanGetName = null;
        // The bean is read once into a local, so every view in this pass is filled from the same
        // object even if setBean runs meanwhile.
        GameBean bean = mBean;
        java.lang.String downnumPart = null;
        boolean beanGetGiftEqualsOne = false;
        boolean beanGetGtype_idNotFour = false;
        java.lang.String subtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null: text views get null text, the logo gets
                // a null url, and the unboxing below treats gift and gtype_id as 0.
                if (bean != null) {
                    // read bean.logo
                    beanGetLogo = bean.getLogo();
                    // read bean.gift
                    beanGetGift = bean.getGift();
                    // read bean.gtype_id
                    beanGetGtype_id = bean.getGtype_id();
                    // read bean.gtype
                    beanGetGtype = bean.getGtype();
                    // read bean.cata
                    beanGetCata = bean.getCata();
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.introduce
                    beanGetIntroduce = bean.getIntroduce();
                    // read bean.downnum
                    beanGetDownnum = bean.getDownnum();
                    // read bean.jianjie
                    beanGetJianjie = bean.getJianjie();
                }


                // read ViewDataBinding.safeUnbox(bean.gift) == 1
                beanGetGiftEqualsOne = androidx.databinding.ViewDataBinding.safeUnbox(beanGetGift) == 1;
                // read ViewDataBinding.safeUnbox(bean.gtype_id) != 4
                beanGetGtype_idNotFour = androidx.databinding.ViewDataBinding.safeUnbox(beanGetGtype_id) != 4;
                // read TextUtils.isEmpty(bean.cata)
                beanGetCataEmpty = android.text.TextUtils.isEmpty(beanGetCata);
                // read TextUtils.isEmpty(bean.downnum)
                beanGetDownnumEmpty = android.text.TextUtils.isEmpty(beanGetDownnum);
            // 0x8L: the game size is part of the subtitle, 0x20L: the download count is
            if(beanGetGtype_idNotFour) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    // Only gtype_id 4 reaches this branch, which leaves gamesizePart null. A null
                    // gtype_id unboxes to 0 and takes the 0x8 branch.
                    dirtyFlags |= 0x4L;
            }
            // An empty or null download count picks 0x10 and leaves downnumPart null; any other
            // value picks 0x20 so the part is built below. These bits exist only in the local copy
            // and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetDownnumEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The size part is built only when 0x8 was chosen. The bean is null-checked again here
        // because this block does not sit inside the earlier null check.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ((" | ") + (bean.gamesize)) + ("M")
                gamesizePart = ((" | ") + (bean != null ? bean.getGamesize() : null)) + ("M");
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read (" | ") + (bean.downnum)
                downnumPart = (" | ") + (beanGetDownnum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: gtype "RPG", gtype_id 2, gamesize "120" and downnum "5000" give "RPG |
                // 120M | 5000". gtype_id 4 with an empty downnum gives just "RPG".
                subtitleText = ((beanGetGtype) + (beanGetGtype_idNotFour ? gamesizePart : "")) + (beanGetDownnumEmpty ? "" : downnumPart);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are rewritten whenever flag 0x1 or 0x2 is set. The progress view receives
            // the whole bean, which may be null.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, beanGetJianjie);
            // The category view is visible only when cata is non-empty. The gift view is visible
            // only when gift unboxes to exactly 1, and a null gift counts as 0.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setVisibility(this.tvCategory,!beanGetCataEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, beanGetCata);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setVisibility(this.tvGift,beanGetGiftEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.ivLogo, beanGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, beanGetIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
