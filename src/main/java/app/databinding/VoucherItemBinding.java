/*
 * Binds one VoucherBean to a voucher list item: name, time range, price, spending condition,
 * expandable description, and a background and flag image chosen from the voucher status.
 * setVoucher stores the voucher and raises flag 0x1, and invalidateAll raises 0x2. executeBindings
 * takes and clears the flags; if either was set, it reads the bean once, builds the display
 * strings and pushes all seven values. Six of the views are held in this class's fields, while the
 * name and time views and the price container come from the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean;

public class VoucherItemBinding extends VoucherBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the price container is found by id, at slot 8; slots 0 to 7 are the tagged views
        // that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_ly, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout llPriceBg;
    @NonNull
    private final android.widget.RelativeLayout rlBackground;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvCondition;
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.ExpandTextView etDesc;
    @NonNull
    private final android.widget.ImageView ivFlag;

    public VoucherItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 to 7 the bound views, and 8 the id-mapped price
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoucherItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The three base-class views are cast from slots 5, 4 and 8, so this order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.tvTime.setTag(null);
        // The root FrameLayout is kept as llPriceBg. Like every tagged view, its tag is cleared
        // once it has been found.
        this.llPriceBg = (android.widget.FrameLayout) bindings[0];
        this.llPriceBg.setTag(null);
        this.rlBackground = (android.widget.RelativeLayout) bindings[1];
        this.rlBackground.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvCondition = (android.widget.TextView) bindings[3];
        this.tvCondition.setTag(null);
        this.etDesc = (com.telvatia.platform.gamebox.ui.view.ExpandTextView) bindings[6];
        this.etDesc.setTag(null);
        this.ivFlag = (android.widget.ImageView) bindings[7];
        this.ivFlag.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 alone, so the first pass binds
                // everything even without a voucher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVoucher(@Nullable VoucherBean Voucher) {
        // 14 is the property id reported to observers. The voucher is stored before the flag is
        // raised so the queued pass reads it.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a setVoucher during the pass raises a
            // fresh flag for a later pass.
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String voucherGetDenomination = null;
        java.lang.String voucherGetMix_money = null;
        java.lang.String voucherGetName = null;
        java.lang.String voucherGetDesc = null;
        java.lang.String descText = null;
        java.lang.String conditionPrefix = null;
        // The voucher is read once, so every string in this pass comes from the same object.
        VoucherBean voucher = mVoucher;
        java.lang.String voucherGetStime = null;
        java.lang.Integer voucherGetStatus = null;
        java.lang.String priceText = null;
        java.lang.String voucherGetEtime = null;
        java.lang.String timeRange = null;
        java.lang.String conditionText = null;
        // Starts at 0 and is also 0 after unboxing a null status, so both status-driven adapters
        // see 0 when no status is known.
        int voucherStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null voucher every getter result stays null, and status unboxes to 0.
                if (voucher != null) {
                    // read voucher.mix_money
                    voucherGetMix_money = voucher.getMix_money();
                    // read voucher.denomination
                    voucherGetDenomination = voucher.getDenomination();
                    // read voucher.status
                    voucherGetStatus = voucher.getStatus();
                    // read voucher.etime
                    voucherGetEtime = voucher.getEtime();
                    // read voucher.name
                    voucherGetName = voucher.getName();
                    // read voucher.desc
                    voucherGetDesc = voucher.getDesc();
                    // read voucher.stime
                    voucherGetStime = voucher.getStime();
                }


                // read ("满") + (voucher.mix_money)
                conditionPrefix = ("满") + (voucherGetMix_money);
                // read ("") + (voucher.denomination)
                priceText = ("") + (voucherGetDenomination);
                // read ViewDataBinding.safeUnbox(voucher.status)
                voucherStatus = androidx.databinding.ViewDataBinding.safeUnbox(voucherGetStatus);
                // read ("使用说明" + "\n") + (voucher.desc)
                descText = ("使用说明" + "\n") + (voucherGetDesc);
                // read ((voucher.stime) + (" - ")) + (voucher.etime)
                timeRange = ((voucherGetStime) + (" - ")) + (voucherGetEtime);
                // read (conditionPrefix) + ("可用")
                conditionText = (conditionPrefix) + ("可用");
        }
        // Example: stime "10:00" and etime "22:00" give "10:00 - 22:00", and denomination "20"
        // gives priceText "20". mix_money "50" is joined between a fixed prefix and a fixed suffix
        // for the condition. desc follows a fixed heading and a line break.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeRange);
            // The background and the flag image are both driven by the same unboxed status. The
            // price goes through voucherPrice instead of plain setText.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherBackground(this.rlBackground, voucherStatus);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherPrice(this.tvPrice,priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, conditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, descText);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherImage(this.ivFlag, voucherStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, voucherGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
        flag mapping end*/
}
