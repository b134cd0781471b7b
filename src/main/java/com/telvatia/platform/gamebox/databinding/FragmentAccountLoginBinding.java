/*
 * Built by DataBinderMapperImpl when the password login layout is inflated. The public constructor
 * asks mapBindings for an array holding every view registered below, and the private constructor
 * keeps each one in a final field, so fragments reach the inputs, the agreement checkbox and the
 * links to the other account pages without calling findViewById.
 */
package com.telvatia.platform.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;

/**
 * Binds layout/fragment_account_login, the password login form.
 * Every view is found by id; nothing is data-bound.
 */
public class FragmentAccountLoginBinding extends ViewsOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are private to this binding; other account bindings reuse phone_number_et
        // and password_et under their own numbering.
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.password_et, 2);
        sViewsWithIds.put(R.id.login_tv, 3);
        sViewsWithIds.put(R.id.accept_cb, 4);
        sViewsWithIds.put(R.id.go_code_login_tv, 5);
        sViewsWithIds.put(R.id.go_register_tv, 6);
        sViewsWithIds.put(R.id.forget_password_tv, 7);
    }
    public final EditText phoneNumberEt;
    public final EditText passwordEt;
    public final TextView loginTv;
    public final CheckBox acceptCb;
    public final TextView goCodeLoginTv;
    public final TextView goRegisterTv;
    public final TextView forgetPasswordTv;

    public FragmentAccountLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 for the root and 1 to 7 for the views above, so the count is always the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Index and cast come in pairs; a view whose type changes in the layout throws
        // ClassCastException here.
        this.phoneNumberEt = (EditText) bindings[1];
        this.passwordEt = (EditText) bindings[2];
        this.loginTv = (TextView) bindings[3];
        this.acceptCb = (CheckBox) bindings[4];
        this.goCodeLoginTv = (TextView) bindings[5];
        this.goRegisterTv = (TextView) bindings[6];
        this.forgetPasswordTv = (TextView) bindings[7];
    }
}
