/*
 * Runs a phone registration form that collects a phone number, an SMS code and a password. Text
 * watchers copy all three fields into snapshot properties on every edit and enable or disable the
 * register button from them. The get-code and register clicks check those snapshots before calling
 * getRegisterCode or phoneRegister on RegisterViewModel. Results come back through two LiveData
 * observers set up in initView, each given this fragment. The countdown timer is created in
 * initView and cancelled in onDestroy.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding.FragmentValidateCodeRegisterLayoutBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

class ValidateCodeRegisterFragment : BaseFragment<RegisterViewModel, FragmentValidateCodeRegisterLayoutBinding>() {
    /**
     * Snapshots of the three inputs stay null until the first edit, so every check treats null as
     * empty.
     */
    private var phone: String? = null
    private var validateCode: String? = null
    private var password: String? = null
    override var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        initExtras()
        initListeners()
        createTimer()
        // Observed with the fragment itself as owner, so it stays attached until the fragment is
        // destroyed, while the code observer below detaches with the view.
        viewModel.registerLiveData.observe(this, LoginResultObserver(this))
        viewModel.registerCodeLiveData.observe(viewLifecycleOwner, LoginCodeResultObserver(this))
    }

    // 60-second countdown ticking once per second
    fun createTimer() {
        countDownTimer = ValidateCodeTimer(this, 60000, 1000)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further timer callbacks once the fragment is
        // going away.
        stopTimer()
        super.onDestroy()
    }

    private fun stopTimer() {
        // The null check lets stopTimer run before createTimer or twice without failing, and
        // clearing the field makes a repeat call a no-op.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }

    override fun handleError(errorResult: ErrorResult, message: String?) {
        // Errors from the SMS request endpoint get a fixed message in place of the server's, and
        // every other API passes its message through unchanged.
        if (TextUtils.equals(errorResult.api, "member/RequestSMS")) {
            super.handleError(errorResult, "获取验证码失败")
        } else {
            super.handleError(errorResult, message)
        }
    }

    /**
     * setBackgroundResource can replace the view's padding with the drawable's own, so padding is
     * set again afterward.
     */
    fun updateValidateButton(textColor: Int, text: String?, drawableBg: Int, clickFlag: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(textColor))
        mBinding.getValidateCodeTv.setText(text)
        mBinding.getValidateCodeTv.setBackgroundResource(drawableBg)
        mBinding.getValidateCodeTv.setPadding(ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f), ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f))
        mBinding.getValidateCodeTv.setClickable(clickFlag)
    }

    fun updateRegisterButton(drawableBg: Int, clickFlag: Boolean) {
        // Text colour follows clickFlag, white when enabled and grey otherwise, while the
        // background is whatever drawable the caller passes.
        mBinding.registerTv.setTextColor(resources.getColor(if (clickFlag) R.color.white else R.color.color_999999))
        mBinding.registerTv.setClickable(clickFlag)
        mBinding.registerTv.setBackgroundResource(drawableBg)
    }

    private fun initExtras() {}
    private fun initListeners() {
        // Only the phone field gets FormTextWatcher. Both watchers rewrite all three snapshots
        // whichever field changed.
        mBinding.phoneNumberEt.addTextChangedListener(FormTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(TrimmedTextWatcher())
        mBinding.passwordEt.addTextChangedListener(TrimmedTextWatcher())
        mBinding.getValidateCodeTv.setOnClickListener { requestValidateCode() }
        mBinding.deleteMobileIv.setOnClickListener { mBinding.phoneNumberEt.setText("") }
        mBinding.registerTv.setOnClickListener { submitRegister() }
        mBinding.loginTv.setOnClickListener {
            // Finishing this activity keeps it off the back stack, so back does not return to
            // registration.
            AccountActivity.startThisActivity(mActivity, 0)
            mActivity.finish()
        }
        mBinding.passwordEyeIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Each tap swaps the transformation and the eye icon, then moves the cursor to the
                // end, because changing the transformation method resets the selection.
                if (passwordVisible) {
                    mBinding.passwordEyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    passwordVisible = false
                } else {
                    mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passwordVisible = true
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    mBinding.passwordEyeIv.setImageResource(R.mipmap.ic_landing_see)
                }
            }
        })
        mBinding.userAgreementTv.setOnClickListener { WebViewBrowserActivity.startThisActivity(mActivity, "https://www.portal.example/info/boxagreement.html", "《用户协议》") }
        mBinding.privacyPolicyTv.setOnClickListener { WebViewBrowserActivity.startThisActivity(mActivity, "https://www.portal.example/info/boxconceal.html", "《隐私政策》") }
    }

    /**
     * False means the password field is masked, which matches its starting state; only the
     * eye-icon listener reads it.
     */
    private var passwordVisible = false
    private fun requestValidateCode() {
        // Checks emptiness and an exact length of 11 but not digits, so a 10-character entry shows
        // the toast and sends no request.
        if (TextUtils.isEmpty(phone) || phone!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        phone?.let { viewModel.getRegisterCode(it) }
    }

    private fun submitRegister() {
        // Checks run in order phone, code, agreement checkbox, and only the first failure is
        // shown. The password is never checked for emptiness.
        if (TextUtils.isEmpty(phone) || phone!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showShort("请先获取验证码")
            return
        }
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }
        // Arguments are read by position, so the array order phone, code, password must match
        // phoneRegister's parameters.
        Utils.whenAllNotNull(arrayOf(phone, validateCode, password)) {
            viewModel.phoneRegister(
                it[0],
                it[1],
                it[2]
            )
        }
    }

    private inner class TrimmedTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Trims characters at or below space from phone and code, but keeps the password
            // exactly as typed.
            phone = mBinding.phoneNumberEt.getText().toString().trim { it <= ' ' }
            validateCode = mBinding.validateCodeEt.getText().toString().trim { it <= ' ' }
            password = mBinding.passwordEt.getText().toString()
            // The password is not consulted, so an 11-character phone, code "1234" and an empty
            // password still enable register.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validateCode) || phone!!.length != 11) {
                updateRegisterButton(R.drawable.bg_login_unlogin, false)
            } else {
                updateRegisterButton(R.drawable.btn_main_rectangle, true)
            }
        }
    }

    private inner class FormTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Unlike TrimmedTextWatcher, this stores raw text. A phone with a trailing space
            // counts 12 characters and keeps register disabled until an edit in another field
            // trims it.
            phone = mBinding.phoneNumberEt.getText().toString()
            validateCode = mBinding.validateCodeEt.getText().toString()
            password = mBinding.passwordEt.getText().toString()
            // The clear icon hides only when the phone is empty. The get-code button looks active
            // at exactly 11 characters but stays clickable either way, so requestValidateCode
            // still does the length check.
            mBinding.deleteMobileIv.setVisibility(if (phone?.length == 0) View.GONE else View.VISIBLE)
            mBinding.getValidateCodeTv.setTextColor(if (phone?.length == 11) Color.parseColor("#ffffff") else Color.parseColor("#999999"))
            mBinding.getValidateCodeTv.setBackground(if (phone?.length == 11) resources.getDrawable(R.drawable.btn_main_rectangle) else resources.getDrawable(R.drawable.bg_login_unlogin))
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validateCode) || phone!!.length != 11) {
                updateRegisterButton(R.drawable.bg_login_unlogin, false)
            } else {
                updateRegisterButton(R.drawable.btn_main_rectangle, true)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_validate_code_register_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
