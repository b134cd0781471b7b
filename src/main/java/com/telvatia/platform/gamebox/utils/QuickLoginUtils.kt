/*
 * Runs a one-tap phone-number login: init creates the QuickLogin client, prefetchNumber applies
 * the UI config and prefetches the number, on success quickLogin asks for a token, and
 * loginToServer sends that token and access code to the server. A successful server reply stores
 * the user, posts a LoginEvent on "login_status" and closes the login screen. init must run first,
 * because every other step reaches the client through the nullable quickLogin field and silently
 * does nothing while it is null.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.Context
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.QuickLoginParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import kotlin.LazyThreadSafetyMode

class QuickLoginUtils {

    companion object {
        /**
         * Built once on first access; the synchronized lazy hands every thread the same instance.
         */
        private val lazyInstance: QuickLoginUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QuickLoginUtils()
        }

        fun getInstance(): QuickLoginUtils {
            return lazyInstance
        }
    }

    /**
     * Set only by init; until then prefetchNumber, quickLogin and quitActivity are skipped by the
     * safe calls.
     */
    private var quickLogin: QuickLogin? = null
    fun loginToServer(context: Activity, token: String?, code: String?) {

        val pkgName = context.packageName
        // The package name travels with the token and access code to "ptboxgame/getWyPhone".
        val params = QuickLoginParams(token, code, pkgName)
        HttpRequestClient.sendPostRequest("ptboxgame/getWyPhone", params, LoginBean::class.java, object : HttpRequestClient.ResultHandler<LoginBean>(
            context
        ) {
            override fun onSuccess(resultData: LoginBean) {
                // The user is stored before the event is posted, so observers of "login_status"
                // can already read the new account.
                AccountManager.getInstance().setUser(resultData)
                LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
                AppManager.getInstance().finishAllActivity(MainActivity::class.java)
                quickLogin?.quitActivity()
            }
        })
    }


    fun init(context: Context) {
        quickLogin = QuickLogin.getInstance(context, "YOUR_QUICKLOGIN_BUSINESS_ID")
        quickLogin?.setDebugMode(true)
    }

    fun prefetchNumber(context: Activity) {
        // The UI config is applied before the prefetch starts.
        quickLogin?.let { it.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(context, it)) }
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String?, mobileNumber: String?) {
                // Number prefetched, continue with the one-pass login
                quickLogin(context)
            }

            override fun onGetMobileNumberError(YDToken: String?, msg: String?) {
                // Errors only show a toast; nothing retries.
                ToastUtils.showShort(msg)
            }
        })
    }

    fun quickLogin(context: Activity) {
        // A token success chains straight into loginToServer.
        quickLogin?.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String?, accessCode: String?) {
                loginToServer(context, YDToken, accessCode)
            }

            override fun onGetTokenError(YDToken: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
