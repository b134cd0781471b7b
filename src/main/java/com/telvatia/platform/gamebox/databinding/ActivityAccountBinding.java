/*
 * Created through DataBinderMapperImpl. The public constructor runs mapBindings once over the
 * inflated tree, and the private one copies the found view into a final field.
 */
package com.telvatia.platform.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;

/**
 * Binds layout/activity_account, the account screen: the page container.
 * Every view is found by id; nothing is data-bound.
 */
public class ActivityAccountBinding extends ViewsOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, whose tag ends
        // in _0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_fy, 1);
    }
    public final FrameLayout fragmentFy;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, the root plus fragment_fy; it must grow with every id added above,
        // or the reads below go past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Throws ClassCastException if fragment_fy in the layout stops being a FrameLayout.
        this.fragmentFy = (FrameLayout) bindings[1];
    }
}
