/*
 * Sends no-argument POST requests for home ads, the user's played games and update info, and
 * delivers each result to its own UnPeekLiveData. It also exposes a fixed version label for
 * binding.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class VersionViewModel : BaseViewModel() {
    val version = ObservableField<String>()

    var updateLiveData = UnPeekLiveData<UpdateBean>()

    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()

    val indexAdsLiveData = UnPeekLiveData<HomeAdBean>()

    init {
        // The label is a literal set once at construction.
        version.set("版本: 1.3.1")
    }

    fun getIndexAds() {
        sendPostRequest("ptboxgame/indexAds", NoDataParams(), HomeAdBean::class.java, indexAdsLiveData, false)
    }

    fun getMyPlayGame() {
        // The response type comes from getListType over GameBean, matching the
        // MutableList<GameBean> that gameListLiveData holds.
        sendPostRequest("ptboxgame/getMyPlayGame", NoDataParams(), getListType(GameBean::class.java), gameListLiveData, false)
    }

    /**
     * 版本更新
     */
    fun versionUpdate() {
        sendPostRequest("ptboxgame/VersionUpdate", NoDataParams(), UpdateBean::class.java, updateLiveData, false)
    }

}
