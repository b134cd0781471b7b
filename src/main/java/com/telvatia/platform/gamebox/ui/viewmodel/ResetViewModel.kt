/*
 * Resets a password in two calls. The first requests an SMS code of type "reset", and the second
 * sends phone, code and new password to member/ResetPassword, whose reply is parsed as a ResetBean
 * into resetLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.model.protocol.params.AccountParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsParams

class ResetViewModel : BaseViewModel() {
    val resetLiveData = UnPeekLiveData<ResetBean>()
    val resetCodeLiveData = UnPeekLiveData<String>()

    /**
     * This is the same RequestSMS endpoint that login and register use; only the type string
     * differs.
     */
    fun getResetCode(phone: String) {
        sendPostRequest("member/RequestSMS", SmsParams(phone, "reset"), String::class.java, resetCodeLiveData, true)
    }

    fun resetPassword(phone: String, code: String, password: String) {
        sendPostRequest("member/ResetPassword", AccountParams(phone, code, password), ResetBean::class.java, resetLiveData, true)
    }
}
