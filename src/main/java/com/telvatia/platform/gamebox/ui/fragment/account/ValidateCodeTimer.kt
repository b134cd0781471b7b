/*
 * Times are in milliseconds, so ValidateCodeTimer(page, 60000, 1000) ticks once a second. Only the
 * three page types in update are served; for any other fragment the timer runs without changing a
 * view.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.CountDownTimer

import androidx.fragment.app.Fragment

import com.telvatia.platform.gamebox.R

/**
 * Get-code countdown: each tick greys the page's code button with the seconds left, the finish
 * restores it.
 */
class ValidateCodeTimer(private val fragment: Fragment, total: Long, step: Long) : CountDownTimer(total, step) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so a 60 s timer starts at "60s".
        val s = (millisUntilFinished + 999) / 1000
        // The button is greyed and not clickable, so no new code can be requested before the
        // countdown ends.
        update(R.color.color_999999, "${s}s", R.drawable.bg_login_unlogin, false)
    }

    override fun onFinish() {
        // Restores the white text, the main background and the click.
        update(R.color.white, "获取验证码", R.drawable.btn_main_rectangle, true)
    }

    private fun update(color: Int, text: String, background: Int, clickable: Boolean) {
        // The page may have lost its view while the timer ran.
        if (fragment.view == null) return
        when (fragment) {
            is ValidateCodeLoginFragment -> fragment.updateValidateCodeButton(color, text, background, clickable)
            is ResetPasswordFragment -> fragment.updateValidateCodeButton(color, text, background, clickable)
            is ValidateCodeRegisterFragment -> fragment.updateValidateButton(color, text, background, clickable)
        }
    }
}
