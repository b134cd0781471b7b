/*
 * Binds one GameBean to a row of the download list. The icon loads the bean's logo and is handed
 * the bean's appid through goGameDetail, the name goes to a text view, and the progress view
 * receives the bean itself. setBean stores the bean and raises flag 0x1, and invalidateAll raises
 * 0x2. When either flag is set, executeBindings takes and clears the flags under the lock, reads
 * the three values and applies all four adapter calls. The layout has four tagged views and no
 * id-only views or includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameDownloadItemBinding extends GameDownloadBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;

    public GameDownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the FrameLayout root, 1 the icon, 2 the name and 3 the progress view,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameDownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.tvName.setTag(null);
        // The root is bound only here, so it is kept in this class's own field; its tag is cleared
        // like the others once mapping is done.
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards the all-ones starting value and leaves only 0x2, so the
                // first pass rebinds everything whether or not a bean was set.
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
        // 4 is the property id reported to observers. The bean is stored before the flag is raised
        // so the queued pass reads the new value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed under the lock, so a setBean during this pass
            // schedules its own separate rebind.
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String beanGetName = null;
        java.lang.String beanGetAppid = null;
        GameBean bean = mBean;
        java.lang.String beanGetLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name, appid and logo null. They are still passed on, so the
                // name is set to null text and the adapters receive null values.
                if (bean != null) {
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.appid
                    beanGetAppid = bean.getAppid();
                    // read bean.logo
                    beanGetLogo = bean.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // goGameDetail and loadUrl both act on the icon view, one with the appid and one with
            // the logo url.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.ivIcon, beanGetAppid);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.ivIcon, beanGetLogo);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
