/*
 * Shows one account page fragment at a time in fragment_fy. The page is chosen by the position
 * extra at start and can be replaced later through setCurPosition.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.databinding.ActivityAccountBinding
import com.telvatia.platform.gamebox.ui.fragment.account.AccountLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ResetPasswordFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeRegisterFragment
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * Account screen holding one page at a time: 0 code login, 1 password login, 2 register, 3 reset
 * password.
 */
class AccountActivity : DdtActivity<BaseViewModel, ActivityAccountBinding>() {

    override fun layoutId(): Int = R.layout.activity_account

    override fun initView() {
        setCurPosition(intent.getIntExtra(POSITION, 0))
    }

    fun setCurPosition(position: Int) {
        // Any position outside 1 to 3, including the default 0, gives the code login page.
        val fragment = when (position) {
            1 -> AccountLoginFragment()
            2 -> ValidateCodeRegisterFragment()
            3 -> ResetPasswordFragment()
            else -> ValidateCodeLoginFragment()
        }
        // commitNow applies the replace before returning, so the new page is attached when this
        // call ends; replace drops the previous page.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_fy, fragment).commitNow()
    }

    fun finishThisActivity(resultCode: Int) {
        // The result is set before finishing so that it goes out with the close.
        setResult(resultCode)
        finish()
    }

    companion object {
        private const val POSITION = "position"

        fun startThisActivity(context: Context, position: Int) {
            // startScreen adds the new-task flag when context is not an Activity.
            context.startScreen(Intent(context, AccountActivity::class.java).putExtra(POSITION, position))
        }
    }
}
