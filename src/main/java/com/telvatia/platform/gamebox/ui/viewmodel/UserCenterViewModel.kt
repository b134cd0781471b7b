/*
 * Holds the user center's bindable name, id and login state, filled from AccountManager. getUser
 * refreshes them and, when logged in, sends a token login whose String result arrives in
 * loginLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class UserCenterViewModel : BaseViewModel() {
    var loginLiveData = UnPeekLiveData<String>()

    val name = ObservableField<String>()
    val userId = ObservableField<String>()
    val isLogin = ObservableField<Boolean>()

    init {
        // The login state is read once at construction. Later changes show only after getUser,
        // setUser or logout runs.
        isLogin.set(AccountManager.getInstance().isLogin())
    }

    fun getUser() {
        setUser()
        if (AccountManager.getInstance().isLogin()) {
            sendPostRequest("ptboxgame/tokenLogin", NoDataParams(), String::class.java, loginLiveData, false)
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Clears only these bindable fields. The account held by AccountManager is not touched
        // here.
        name.set("")
        userId.set("")
        isLogin.set(false)
    }

    /**
     * 设置显示信息
     */
    fun setUser() {
        // When logged out, it returns without clearing, so any earlier values stay.
        if (!AccountManager.getInstance().isLogin()) {
            return
        }
        val user = AccountManager.getInstance().getUser()
        name.set(user?.uname)
        userId.set(user?.uid)
        isLogin.set(true)
    }
}
