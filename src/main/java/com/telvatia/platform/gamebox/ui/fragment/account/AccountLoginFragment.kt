/*
 * Password login page inside AccountActivity. Its links switch the account screen to other pages.
 * The login button validates the form before asking LoginViewModel to log in. A successful login
 * reaches LoginResultObserver, which stores the user and closes the account screen.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.databinding.FragmentAccountLoginBinding
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * @title 账号密码登录
 */
class AccountLoginFragment : BaseFragment<LoginViewModel, FragmentAccountLoginBinding>() {

    override fun layoutId(): Int = R.layout.fragment_account_login

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // Throws if the page is hosted by any other activity.
        val activity = mActivity as AccountActivity
        mBinding.goCodeLoginTv.setOnClickListener { activity.setCurPosition(0) }
        mBinding.goRegisterTv.setOnClickListener { activity.setCurPosition(2) }
        mBinding.forgetPasswordTv.setOnClickListener { activity.setCurPosition(3) }
        mBinding.loginTv.setOnClickListener { login() }
        // Uses the view lifecycle, so a re-created view registers a fresh observer and the old one
        // is dropped.
        viewModel.loginLiveData.observe(viewLifecycleOwner, LoginResultObserver(this))
    }

    private fun login() {
        // Checked first, so a tap while offline shows only the network message.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showShort("网络异常，请检查网络")
            return
        }
        // The checks run in order and stop at the first failure, one toast per tap.
        val phone = mBinding.phoneNumberEt.text.toString().trim()
        // The password is taken as typed and is not trimmed; only an empty field is rejected.
        val password = mBinding.passwordEt.text.toString()
        // Only the length is checked. " 12345678901 " trims to 11 characters and passes, while
        // spaces inside the number are counted.
        if (phone.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }
        viewModel.accountLogin(phone, password)
    }
}
