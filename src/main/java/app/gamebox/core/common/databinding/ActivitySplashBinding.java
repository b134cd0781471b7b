/*
 * Wraps the splash layout's image and skip text in typed fields. mapBindings fills a three-slot
 * array from the view tree, and the private constructor hands it to ViewsOnlyBinding before
 * casting slots 1 and 2.
 */
package app.gamebox.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;

/**
 * Binds layout/activity_splash, the splash screen: guide image and skip button.
 * Every view is found by id; nothing is data-bound.
 */
public class ActivitySplashBinding extends ViewsOnlyBinding {
    /**
     * Null because the splash layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_iv, 1);
        sViewsWithIds.put(R.id.splash_jump_tv, 2);
    }
    public final ImageView splashIv;
    public final TextView splashJumpTv;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the two mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.splashIv = (ImageView) bindings[1];
        this.splashJumpTv = (TextView) bindings[2];
    }
}
