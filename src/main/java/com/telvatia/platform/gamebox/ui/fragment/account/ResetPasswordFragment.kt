/*
 * Runs the reset-password screen. Text watchers copy the phone, code and password inputs into
 * fields on each edit and restyle the buttons. Click handlers check those fields and pass them to
 * ResetViewModel, either to request a code or to submit the reset. Results come back through two
 * LiveData streams observed in initView, and a failed SMS request gets a fixed message. The
 * countdown timer is created during view setup and cancelled in onDestroy.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.telvatia.platform.gamebox.databinding.FragmentResetPasswordBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.ResetViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

class ResetPasswordFragment : BaseFragment<ResetViewModel, FragmentResetPasswordBinding>() {

    /**
     * These copy the three inputs and are refreshed by either watcher after every edit. They stay
     * null until the first edit, and the checks treat null as empty.
     */
    private var phone: String? = null
    private var validateCode: String? = null
    private var password: String? = null
    /**
     * Holds the ValidateCodeTimer built in startCountDown. It is cancelled and set to null in
     * onDestroy, before super, so the reference does not outlive the fragment.
     */
    override var countDownTimer: CountDownTimer? = null
    private var viewCache: HashMap<Int, View>? = null

    override fun layoutId(): Int = R.layout.fragment_reset_password

    override fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        setupListeners()
        // The listeners are attached before the timer and observers. Both observers use the
        // fragment itself as lifecycle owner.
        startCountDown()

        viewModel.resetCodeLiveData.observe(this, ResetCodeObserver(this))
        viewModel.resetLiveData.observe(this, ResetPasswordObserver(this))
    }

    private fun setupListeners() {
        // Only the phone field gets the watcher that also restyles the code button and the delete
        // icon. The other two fields only recompute the reset button.
        mBinding.phoneNumberEt.addTextChangedListener(FullFormWatcher())
        mBinding.validateCodeEt.addTextChangedListener(SubmitStateWatcher())
        mBinding.passwordEt.addTextChangedListener(SubmitStateWatcher())

        mBinding.getValidateCodeTv.setOnClickListener { requestResetCode() }
        mBinding.deleteMobileIv.setOnClickListener { mBinding.phoneNumberEt.setText("") }
        mBinding.resetTv.setOnClickListener { submitReset() }
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity, "https://www.gamecenter.example/info/boxagreement.html", "《用户协议》"
            )
        }
        mBinding.privacyPolicyTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity, "https://www.gamecenter.example/info/boxconceal.html", "《隐私政策》"
            )
        }
    }

    private fun requestResetCode() {
        // Only the length is checked, not the characters. An 11-character entry such as
        // "13800000000" sends a request, while a 10-digit entry shows the toast.
        if (!TextUtils.isEmpty(phone) && phone?.length == 11) {
            phone?.let { viewModel.getResetCode(it) }
        } else {
            ToastUtils.showShort("请输入11位的手机号码")
        }
    }

    private fun submitReset() {
        // The checks run in order and stop at the first failure. With no edits yet, phone is null,
        // TextUtils.isEmpty returns true, and only the phone toast appears.
        if (TextUtils.isEmpty(phone) || phone?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showShort("请先获取验证码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码")
            return
        } else if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }

        // The lambda reads the array by position, so the order phone, code, password must match
        // the parameters of resetPassword.
        Utils.whenAllNotNull(arrayOf(phone, validateCode, password)) {
            viewModel.resetPassword(it[0], it[1], it[2])
        }
    }

    fun startCountDown() {
        // Passes the fragment along with 60000 and 1000, and keeps the timer in countDownTimer so
        // onDestroy can cancel it.
        countDownTimer = ValidateCodeTimer(this, 60000, 1000)
    }

    fun updateValidateCodeButton(textColorRes: Int, text: String, backgroundRes: Int, clickable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(
            resources.getColor(
                textColorRes
            )
        )
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setBackgroundResource(backgroundRes)
        // Padding is set after the background because setBackgroundResource can replace it with
        // the drawable's own padding. The 10dp and 5dp values are converted to pixels first.
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f)
        )
        mBinding.getValidateCodeTv.isClickable = clickable
    }

    fun updateResetButton(backgroundRes: Int, clickable: Boolean) {
        // The text colour follows clickable: white when enabled, and the grey colour resource when
        // not.
        mBinding.resetTv.setTextColor(
            resources.getColor(
                if (clickable) R.color.white else R.color.color_999999
            )
        )
        mBinding.resetTv.isClickable = clickable
        mBinding.resetTv.setBackgroundResource(backgroundRes)
    }

    override fun handleError(errorResult: ErrorResult, message: String?) {
        // A failure of the SMS request, matched by its API path, shows a fixed message instead of
        // the given one. All other errors pass through unchanged.
        if (TextUtils.equals(errorResult.api, "member/RequestSMS")) {
            super.handleError(errorResult, "获取验证码失败")
        } else {
            super.handleError(errorResult, message)
        }
    }

    private inner class FullFormWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // All three inputs are re-read, not just the phone, so the enable rule below sees
            // current values.
            phone = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            password = mBinding.passwordEt.text.toString()

            // The delete icon shows only while the phone field has text.
            mBinding.deleteMobileIv.visibility =
                if (phone?.isEmpty() == true) View.GONE else View.VISIBLE
            // The code button looks active only at exactly 11 characters, with hard-coded colours
            // here rather than resource ids.
            mBinding.getValidateCodeTv.setTextColor(
                Color.parseColor(if (phone?.length == 11) "#ffffff" else "#999999")
            )
            mBinding.getValidateCodeTv.background = if (phone?.length == 11) {
                resources.getDrawable(R.drawable.btn_main_rectangle)
            } else {
                resources.getDrawable(R.drawable.bg_login_unlogin)
            }

            // Reset is enabled only with an 11-character phone, a non-empty code and a password of
            // at least 6 characters. For example, the password "12345" has length 5 and leaves the
            // button disabled.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode) && phone?.length == 11 && (password?.length
                    ?: 0) >= 6
            ) {
                updateResetButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateResetButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }

    /**
     * Attached to the code and password fields. Unlike FullFormWatcher, it leaves the delete icon
     * and code button alone.
     */
    private inner class SubmitStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The phone is re-read too, because it may have changed since this watcher last ran.
            phone = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            password = mBinding.passwordEt.text.toString()

            // The same rule as the phone watcher: a password of at least six characters.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode) && phone?.length == 11 && (password?.length ?: 0) >= 6) {
                updateResetButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateResetButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }

}
