/*
 * Requests the app's start-up configuration from ptboxgame/init with an empty NoDataParams body
 * and publishes the resulting InitBean through initBeanLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class SplashViewModel : BaseViewModel() {
    val initBeanLiveData = UnPeekLiveData<InitBean>()

    /**
     * Unlike the other view models here, this one passes false as the last sendPostRequest
     * argument.
     */
    fun init() {
        sendPostRequest("ptboxgame/init", NoDataParams(), InitBean::class.java, initBeanLiveData, false)
    }
}
