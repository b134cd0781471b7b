/*
 * Fetches one game's detail by appid from the ptboxgame/gameDetail endpoint and publishes the
 * parsed GameBean to gameLiveData's observers.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.params.GameParams

class GameDetailViewModel : BaseViewModel() {
    val gameLiveData = UnPeekLiveData<GameBean>()

    /**
     * appid is passed into GameParams as given, null included.
     */
    fun getGameDetail(appid: String?) {
        sendPostRequest("ptboxgame/gameDetail", GameParams(appid), GameBean::class.java, gameLiveData, true)
    }
}
