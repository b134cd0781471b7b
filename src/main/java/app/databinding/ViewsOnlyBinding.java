/*
 * Shared base for bindings built from a mapped views array: the constructor prepares the root
 * before the subclass casts its fields. A single dirty bit records whether executeBindings still
 * has to run.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose views are all found by id and that bind no variables: it clears the
 * root's tag, marks the root and keeps only the dirty-flag bookkeeping.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    protected ViewsOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag before requestRebind keeps hasPendingBindings true until
        // executeBindings has run.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
