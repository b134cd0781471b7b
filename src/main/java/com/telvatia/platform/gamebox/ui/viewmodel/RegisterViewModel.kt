/*
 * Registers by phone in two calls: getRegisterCode asks for an SMS code of type "register", then
 * phoneRegister sends phone, code and password together. Success comes back as a LoginBean, the
 * same type the login calls return.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.AccountParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsParams

class RegisterViewModel : BaseViewModel() {
    val registerLiveData = UnPeekLiveData<LoginBean>()
    val registerCodeLiveData = UnPeekLiveData<String>()

    fun getRegisterCode(phone: String) {
        sendPostRequest("member/RequestSMS", SmsParams(phone, "register"), String::class.java, registerCodeLiveData, true)
    }

    /**
     * AccountParams takes phone, code and password in this positional order, which matches the
     * named use in LoginViewModel.
     */
    fun phoneRegister(phone: String, code: String, password: String) {
        sendPostRequest("member/Register", AccountParams(phone, code, password), LoginBean::class.java, registerLiveData, true)
    }
}
