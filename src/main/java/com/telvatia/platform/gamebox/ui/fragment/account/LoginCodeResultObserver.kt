/*
 * Observer for a sent code. It ignores the result text and does nothing when the page created no
 * countDownTimer.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.ui.fragment.BaseFragment

/**
 * The code was sent: starts the page's countdown on the get-code button.
 */
class LoginCodeResultObserver(private val fragment: BaseFragment<*, *>) : Observer<String> {
    override fun onChanged(result: String) {
        fragment.countDownTimer?.start()
    }
}
