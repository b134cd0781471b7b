/*
 * Wraps the voucher screen's three radio buttons, its tip text and a refreshable list in typed
 * fields. The public constructor collects the views by id into a six-slot array. The private
 * constructor then lets ViewsOnlyBinding prepare the root before each slot is cast to its field.
 */
package app.gamebox.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

/**
 * Binds layout/activity_voucher, the voucher screen: three status tabs, the tips link and the list.
 * Every view is found by id; nothing is data-bound.
 */
public class ActivityVoucherBinding extends ViewsOnlyBinding {
    /**
     * No included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; recyclerView, for example, sits in slot 5 and
        // becomes the recyclerView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_rb, 1);
        sViewsWithIds.put(R.id.used_rb, 2);
        sViewsWithIds.put(R.id.overdue_rb, 3);
        sViewsWithIds.put(R.id.tip_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    public final RadioButton firstRb;
    public final RadioButton usedRb;
    public final RadioButton overdueRb;
    public final TextView tipView;
    public final RefreshRecyclerView recyclerView;

    public ActivityVoucherBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The casts must match the layout's view types, or construction throws ClassCastException.
        this.firstRb = (RadioButton) bindings[1];
        this.usedRb = (RadioButton) bindings[2];
        this.overdueRb = (RadioButton) bindings[3];
        this.tipView = (TextView) bindings[4];
        this.recyclerView = (RefreshRecyclerView) bindings[5];
    }
}
