/*
 * Handles a successful login or registration for pages hosted in AccountActivity; any other host
 * throws at the cast. The posted LoginEvent(1) is what MainActivity reads to reload the user.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.app.Activity

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment

/**
 * A login or register result: stores the user, tells the app and closes the account screen.
 */
class LoginResultObserver(private val fragment: BaseFragment<*, *>) : Observer<LoginBean> {
    override fun onChanged(bean: LoginBean) {
        // Stored before the event is posted, so observers reading AccountManager see the new user.
        AccountManager.getInstance().setUser(bean)
        // postValue delivers the event later on the main thread, after this method returns.
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
        (fragment.mActivity as AccountActivity).finishThisActivity(Activity.RESULT_OK)
    }
}
