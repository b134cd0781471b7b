/*
 * Drives a phone-number and SMS-code login screen. Two text watchers copy both input fields into
 * phoneNumber and validateCode on every edit and restyle the buttons. Clicks read those cached
 * fields to ask the view model for a code or to log in. A countdown timer and two LiveData
 * observers are created in initView, and the timer is cancelled in onDestroy. Errors from the
 * code-request API get a fixed message.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.databinding.FragmentValidateCodeLoginLayoutBinding
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * @title 验证码登录
 */
class ValidateCodeLoginFragment : BaseFragment<LoginViewModel, FragmentValidateCodeLoginLayoutBinding>(),
    View.OnClickListener {

    /**
     * Rebuilt on every initView call and cancelled and nulled in onDestroy. Other code can reach
     * it through the override, so the fragment must drop its reference when destroyed.
     */
    override var countDownTimer: CountDownTimer? = null
    /**
     * Stays null until a watcher first fires. Only the watchers write these two fields, so clicks
     * see the text as of the last edit.
     */
    private var phoneNumber: String? = null
    private var validateCode: String? = null
    private var viewCache: HashMap<*, *>? = null

    fun initCountDownTimer() {
        // The timer runs 60000 ms with a 1000 ms interval, which is 60 ticks.
        countDownTimer = ValidateCodeTimer(this@ValidateCodeLoginFragment, 60000L, 1000L)
    }

    override fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun handleError(errorResult: ErrorResult, message: String?) {
        // Matches only the exact API path. Any other failure keeps the caller's message.
        if (TextUtils.equals(errorResult.api, "member/RequestSMS")) {
            //重新处理获取验证码的提示
            super.handleError(errorResult, "获取验证码失败")
        } else {
            super.handleError(errorResult, message)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_validate_code_login_layout
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.get_validate_code_tv -> {
                sendValidateCode()
            }

            R.id.delete_mobile_iv -> {
                // Setting empty text fires PhoneNumberWatcher. That hides this delete icon and
                // disables the login button.
                mBinding.phoneNumberEt.setText("")
            }


            R.id.login_tv -> {
                // Connectivity is checked only for login. Requesting a code goes straight to
                // sendValidateCode.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return
                }
                loginWithCode()
            }
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, then the cache is cleared.
        clearCachedViews()
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        mBinding.goAccountLoginTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity, "https://www.gamebox.example/info/boxagreement.html", "《用户协议》"
            )
        }
        mBinding.privacyPolicyTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity, "https://www.gamebox.example/info/boxconceal.html", "《隐私政策》"
            )
        }
        // The cast assumes the host activity is an AccountActivity. Any other host throws
        // ClassCastException.
        mBinding.goAccountLoginTv.setOnClickListener {
            (mActivity as AccountActivity).setCurPosition(1)
        }
        // Both watchers read both fields, so either edit keeps phoneNumber and validateCode in
        // sync.
        mBinding.phoneNumberEt.addTextChangedListener(PhoneNumberWatcher())
        mBinding.validateCodeEt.addTextChangedListener(ValidateCodeWatcher())
        mBinding.getValidateCodeTv.setOnClickListener(this)
        mBinding.deleteMobileIv.setOnClickListener(this)
        mBinding.loginTv.setOnClickListener(this)
        //init count down timer.
        initCountDownTimer()

        // Using viewLifecycleOwner removes the observers when the view is destroyed. A recreated
        // view then registers fresh ones without duplicates.
        viewModel.loginLiveData.observe(viewLifecycleOwner, LoginResultObserver(this@ValidateCodeLoginFragment))
        viewModel.loginCodeLiveData.observe(viewLifecycleOwner, LoginCodeResultObserver(this@ValidateCodeLoginFragment))
    }

    fun updateValidateCodeButton(
        textColorRes: Int, text: String, backgroundRes: Int, clickable: Boolean
    ) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(textColorRes))
        mBinding.getValidateCodeTv.setText(text)
        mBinding.getValidateCodeTv.setBackgroundResource(backgroundRes)
        // Padding of 10dp horizontally and 5dp vertically is set after the background. Setting a
        // background drawable can replace a view's padding.
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f)
        )
        mBinding.getValidateCodeTv.setClickable(clickable)
    }

    fun updateLoginButton(backgroundRes: Int, clickable: Boolean) {
        // The text colour follows clickable: white when enabled, grey otherwise.
        mBinding.loginTv.setTextColor(resources.getColor(if (clickable) R.color.white else R.color.color_999999))
        mBinding.loginTv.setClickable(clickable)
        mBinding.loginTv.setBackgroundResource(backgroundRes)
    }

    private fun sendValidateCode() {
        // Only length is checked, not digits. For example, "1380013800" (10 characters) is
        // rejected here, and an 11-character string is sent as is.
        if (phoneNumber == null || phoneNumber!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        viewModel.getLoginCode(phoneNumber!!)
    }

    private fun loginWithCode() {
        if (phoneNumber == null || phoneNumber!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        // This only checks that the field has text. It does not check that a code was requested.
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showShort("请先获取验证码")
            return
        }

        // The agreement checkbox is checked last, so missing phone or code messages take priority.
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }

        // By this point both values have passed the checks above. The lambda gets them in array
        // order: it[0] is the phone and it[1] is the code.
        Utils.whenAllNotNull(arrayOf(phoneNumber, validateCode)) {
            viewModel.phoneLogin(it[0], it[1])
        }
    }

    private inner class ValidateCodeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            phoneNumber = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            // Login is enabled only when the code is non-empty and the phone is exactly 11
            // characters. For example, phone "13800138000" with code "1" enables it, and an empty
            // code disables it.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(validateCode)) {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
                return
            }

            if (phoneNumber != null && phoneNumber!!.length == 11) {
                updateLoginButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }

    private inner class PhoneNumberWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            phoneNumber = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            // The delete icon shows whenever any text is present.
            mBinding.deleteMobileIv.visibility = if (phoneNumber?.length == 0) View.GONE else View.VISIBLE
            // Only colour and background change here. The get-code button's clickable state is
            // left as it was, and sendValidateCode repeats the length check.
            mBinding.getValidateCodeTv.setTextColor(
                resources.getColor(
                    if (phoneNumber != null && phoneNumber!!.length == 11) R.color.white else R.color.color_999999
                )
            )

            mBinding.getValidateCodeTv.setBackground(
                if (phoneNumber != null && phoneNumber!!.length == 11) resources.getDrawable(R.drawable.btn_main_rectangle) else resources.getDrawable(
                    R.drawable.bg_login_unlogin
                )
            )

            // This is the same enable rule as ValidateCodeWatcher, so the login button is correct
            // whichever field changed last.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(validateCode)) {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
                return
            }

            if (phoneNumber != null && phoneNumber!!.length == 11) {
                updateLoginButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }
}
