/*
 * Built by DataBinderMapperImpl from the inflated guide layout. mapBindings walks the tree once
 * and fills an array by the slot numbers below, and the private constructor casts those entries
 * into the two public text views.
 */
package com.telvatia.platform.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;

/**
 * Binds layout/activity_login_guide, the login guide: one-click and other login.
 * Every view is found by id; nothing is data-bound.
 */
public class ActivityLoginGuideBinding extends ViewsOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.one_key_login_tv, 1);
        sViewsWithIds.put(R.id.other_login_tv, 2);
    }
    public final TextView oneKeyLoginTv;
    public final TextView otherLoginTv;

    public ActivityLoginGuideBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two text views; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLoginGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.oneKeyLoginTv = (TextView) bindings[1];
        this.otherLoginTv = (TextView) bindings[2];
    }
}
