/*
 * Built by DataBinderMapperImpl for the reset password layout. mapBindings fills one array from
 * the inflated tree using the slot numbers below, and the private constructor copies the nine
 * views into final fields, giving callers the phone, code and new password inputs, the code
 * request button and the agreement links.
 */
package com.telvatia.platform.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewsOnlyBinding;
import com.telvatia.platform.gamebox.R;

/**
 * Binds layout/fragment_reset_password, the reset password form.
 * Every view is found by id; nothing is data-bound.
 */
public class FragmentResetPasswordBinding extends ViewsOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a distinct slot from 1 up; slot 0 is the root, whose tag ends in _0.
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.delete_mobile_iv, 2);
        sViewsWithIds.put(R.id.validate_code_et, 3);
        sViewsWithIds.put(R.id.get_validate_code_tv, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.reset_tv, 6);
        sViewsWithIds.put(R.id.accept_cb, 7);
        sViewsWithIds.put(R.id.user_agreement_tv, 8);
        sViewsWithIds.put(R.id.privacy_policy_tv, 9);
    }
    public final EditText phoneNumberEt;
    public final ImageView deleteMobileIv;
    public final EditText validateCodeEt;
    public final TextView getValidateCodeTv;
    public final EditText passwordEt;
    public final TextView resetTv;
    public final CheckBox acceptCb;
    public final TextView userAgreementTv;
    public final TextView privacyPolicyTv;

    public FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine views. A view added to the table needs the next slot and a
        // higher count, or reading bindings[10] goes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Fields are read by the same slot numbers as the table above; a mismatched number would
        // put the wrong view, or a wrong type, into a field.
        this.phoneNumberEt = (EditText) bindings[1];
        this.deleteMobileIv = (ImageView) bindings[2];
        this.validateCodeEt = (EditText) bindings[3];
        this.getValidateCodeTv = (TextView) bindings[4];
        this.passwordEt = (EditText) bindings[5];
        this.resetTv = (TextView) bindings[6];
        this.acceptCb = (CheckBox) bindings[7];
        this.userAgreementTv = (TextView) bindings[8];
        this.privacyPolicyTv = (TextView) bindings[9];
    }
}
