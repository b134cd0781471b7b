/*
 * Base for view models that post requests. sendPostRequest raises the loading flag when asked. It
 * then hands the api, params, Gson type and target LiveData to HttpRequestClient, with a
 * SendPostResultHandler that carries this view model. Pages watch getErrorData and
 * isShowLoadingData, and BaseFragment routes the errors to handleError.
 */
package com.telvatia.platform.gamebox.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.telvatia.common.callback.UnPeekLiveData;
import com.telvatia.platform.gamebox.model.data.ErrorResult;
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean;
import com.telvatia.platform.gamebox.net.request.HttpRequestClient;

import java.lang.reflect.Type;
import java.util.List;

public class BaseViewModel extends ViewModel {

    // Errors are not replayed to an observer that subscribes later.
    private final MutableLiveData<ErrorResult> errorData = new UnPeekLiveData<>();
    /**
     * Unlike errors, the last loading state is delivered to an observer that subscribes later.
     */
    private final MutableLiveData<Boolean> showLoadingData = new MutableLiveData<>();

    public MutableLiveData<ErrorResult> getErrorData() {
        return errorData;
    }

    public MutableLiveData<Boolean> isShowLoadingData() {
        return showLoadingData;
    }

    /**
     * Posts params to api; the parsed data goes to liveData, a failure to getErrorData(). Call on the
     * main thread.
     */
    @SuppressWarnings("unchecked")
    public void sendPostRequest(String api, Object params, Type type, MutableLiveData liveData, boolean showLoading) {
        if (showLoading) {
            // Uses setValue, so the flag changes before the request starts.
            showLoadingData.setValue(true);
        }
        HttpRequestClient.sendPostRequest(api, params, type, new SendPostResultHandler(this, liveData, api, showLoading));
    }

    /** Gson type of List&lt;cls&gt;. */
    public Type getListType(Class<?> cls) {
        // For example, getListType(GameBean.class) gives the Type of List<GameBean>, which Gson
        // uses to parse a JSON array.
        return TypeToken.getParameterized(List.class, cls).getType();
    }

    /** Gson type of BaseListBean&lt;cls&gt;. */
    public Type getBaseListType(Class<?> cls) {
        return TypeToken.getParameterized(BaseListBean.class, cls).getType();
    }
}
