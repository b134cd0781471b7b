/*
 * Main screen that loads the user when it starts and keeps the user current from the shared
 * login_status channel.
 */
package com.telvatia.platform.gamebox.ui.activity

import androidx.lifecycle.Observer

import app.databinding.MainBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel

class MainActivity : DdtActivity<UserCenterViewModel, MainBinding>() {

    override fun layoutId(): Int = R.layout.activity_main

    override fun initListener() {
        // Logins and logouts anywhere in the app refresh the shown user.
        LiveDataBus.getInstance().with("login_status").observe(this, Observer {
            // Type 1 is what LoginResultObserver posts after it stores the user. Any other type,
            // or a value that is not a LoginEvent, is ignored.
            when ((it as? LoginEvent)?.type) {
                1 -> mViewModel.setUser()
                2 -> mViewModel.logout()
            }
        })
    }

    override fun initData() {
        mViewModel.getUser()
    }
}
