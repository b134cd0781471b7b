/*
 * Result callback for one POST request. A failure is wrapped with the api name into the view
 * model's error data, a success is posted to the caller's LiveData, and both clear the loading
 * flag.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.request.HttpRequestClient

class SendPostResultHandler(private val viewModel: BaseViewModel, private val liveData: MutableLiveData<Any?>,
                            private val api: String, showLoading: Boolean) : HttpRequestClient.ResultHandler<Any?>(showLoading) {

    override fun onFailure(t: Throwable) {
        viewModel.getErrorData().postValue(
                ErrorResult(api, t)
        )
        viewModel.isShowLoadingData().value = false
    }

    override fun onSuccess(t: Any?) {
        liveData.postValue(t)
        viewModel.isShowLoadingData().value = false
    }
}
