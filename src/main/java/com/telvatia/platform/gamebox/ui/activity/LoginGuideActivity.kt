/*
 * Offers two ways to log in. The one-click button hands this activity to QuickLoginUtils to fetch
 * the phone number. The other button opens AccountActivity in place of this screen. The plain
 * BaseViewModel is enough, because this screen sends no request of its own.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.databinding.ActivityLoginGuideBinding
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.QuickLoginUtils

/**
 * Login choice: one-click login with this phone's number, or the account screen.
 */
class LoginGuideActivity : DdtActivity<BaseViewModel, ActivityLoginGuideBinding>() {

    override fun layoutId(): Int = R.layout.activity_login_guide

    override fun initListener() {
        // A successful one-click login finishes every screen but the main one, this one included.
        mBinding.oneKeyLoginTv.setOnClickListener { QuickLoginUtils.getInstance().prefetchNumber(this) }
        mBinding.otherLoginTv.setOnClickListener {
            AccountActivity.startThisActivity(this, 0)
            // The account screen replaces this one, so Back does not return to the choice.
            finish()
        }
    }

    companion object {
        fun startThisActivity(context: Context) {
            context.startScreen(Intent(context, LoginGuideActivity::class.java))
        }
    }
}
