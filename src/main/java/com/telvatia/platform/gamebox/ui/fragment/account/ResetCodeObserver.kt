/*
 * Works like LoginCodeResultObserver but is tied to ResetPasswordFragment; a null countdown is
 * skipped.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

/**
 * The reset code was sent: starts the countdown on the get-code button.
 */
class ResetCodeObserver(private val fragment: ResetPasswordFragment) : Observer<String> {
    override fun onChanged(result: String) {
        fragment.countDownTimer?.start()
    }
}
