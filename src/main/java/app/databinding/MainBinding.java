/*
 * Binds the main screen's layout, whose root holds an included reload layout, and keeps that
 * included binding in step with this one. The static block declares the include at slot 1 under
 * the root at slot 0 and maps nine id-only views to slots 2 to 10. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, and a change it
 * reports raises flag 0x1 through onFieldChange. executeBindings clears this binding's flags and
 * then runs the included binding's pending work; no variables are bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

public class MainBinding extends MainBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table covers all 11 slots, but only slot 0, the root, contains an include:
        // layout_reload, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"layout_reload"}
            , new int[] {1}
            , new int[] {R.layout.layout_reload});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_bg_iv, 2);
        sViewsWithIds.put(R.id.top_fy, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.catalog_iv, 5);
        sViewsWithIds.put(R.id.search_parent_ly, 6);
        sViewsWithIds.put(R.id.search_ly, 7);
        sViewsWithIds.put(R.id.download_iv, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.top_white_iv, 10);
    }

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is one observable local field: the included reload binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (LayoutReloadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (SlidingTabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 here and invalidating the included binding makes both rebind fully
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutReload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so anything waiting on this
        // binding also waits for it.
        if (layoutReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        layoutReload.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReload((LayoutReloadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises flag 0x1 and returns true, which requests a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeLayoutReload(LayoutReloadBinding LayoutReload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then executeBindingsOn runs the included binding's pending
        // bindings as part of this pass.
        executeBindingsOn(layoutReload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReload
        flag 1 (0x2L): null
        flag mapping end*/
}
