/*
 * Binds a GameBean to one icon cell: the bean's img_url is loaded into an oval image view, and its
 * appid is handed to goGameDetail on the same view. setBean and invalidateAll raise flags 0x1 and
 * 0x2. Once either is set, executeBindings reads both values and applies them, and a null bean
 * passes null to both adapters. The root LinearLayout is held only so its tag can be cleared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameIconItemBinding extends GameIconBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public GameIconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 the icon; no view here is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameIconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial value with 0x2 alone, the
                // full-rebind flag.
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
    public void setBean(@Nullable GameBean Bean) {
        // The bean is stored before flag 0x1 is raised so the queued pass sees it; 4 is the
        // property id sent to observers.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setBean that lands during the pass
        // marks a new rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String beanGetImg_url = null;
        java.lang.String beanGetAppid = null;
        GameBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // This cell reads img_url, while the download row and detail bindings load the
                // logo field.
                if (bean != null) {
                    // read bean.img_url
                    beanGetImg_url = bean.getImg_url();
                    // read bean.appid
                    beanGetAppid = bean.getAppid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.ivIcon, beanGetImg_url);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.ivIcon, beanGetAppid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
