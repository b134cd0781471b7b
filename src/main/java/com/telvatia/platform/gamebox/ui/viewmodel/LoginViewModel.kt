/*
 * Drives both login flows: an SMS code is requested with the type "login", then the user logs in
 * with that code or with a password. Both logins parse a LoginBean into the same loginLiveData, so
 * one observer serves both paths.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.AccountParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsParams

class LoginViewModel : BaseViewModel() {
    val loginLiveData = UnPeekLiveData<LoginBean>()
    val loginCodeLiveData = UnPeekLiveData<String>()

    /**
     * The type string "login" is what sets this request apart from the register and reset code
     * requests, which use the same endpoint.
     */
    fun getLoginCode(phone: String) {
        sendPostRequest("member/RequestSMS", SmsParams(phone, "login"), String::class.java, loginCodeLiveData, true)
    }

    fun phoneLogin(phone: String, code: String) {
        // The named argument fills only code here, and only password in accountLogin, so the other
        // field takes AccountParams' default.
        sendPostRequest("member/CodeLogin", AccountParams(phone, code = code), LoginBean::class.java, loginLiveData, true)
    }

    fun accountLogin(phone: String, password: String) {
        sendPostRequest("member/PasswordLogin", AccountParams(phone, password = password), LoginBean::class.java, loginLiveData, true)
    }
}
