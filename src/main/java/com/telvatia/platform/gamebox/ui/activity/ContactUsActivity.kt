/*
 * Fills the contact screen's text and image views from AppConstants in initData, which the base
 * class calls after the binding is set.
 */
package com.telvatia.platform.gamebox.ui.activity

import app.databinding.ContactUsBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils

/**
 * Shows the contacts that the splash screen stored from the init response.
 */
class ContactUsActivity : DdtActivity<BaseViewModel, ContactUsBinding>() {

    override fun layoutId(): Int = R.layout.activity_contact_us

    override fun initData() {
        // Values that are still null because init has not been stored show as empty text.
        mBinding.telTv.text = AppConstants.tel
        mBinding.qqTv.text = AppConstants.qq
        mBinding.wechatTv.text = AppConstants.wechat
        ImageUtils.loadImage(mBinding.wecharIv, AppConstants.image)
    }
}
