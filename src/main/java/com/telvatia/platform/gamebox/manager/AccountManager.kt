/*
 * Holds the signed-in user as a LoginBean in one lazily created instance, backed by a JSON string
 * in shared preferences. A login accepted by setUser also writes the user to a database and
 * records the uid in a history string joined by "&&". getUser reads preferences only while the
 * in-memory user is null. logout clears memory and the cached string, then posts LoginEvent(2) on
 * the "login_status" bus. isLogin checks only memory, so it is false until getUser or setUser has
 * filled it.
 */
package com.telvatia.platform.gamebox.manager

import android.text.TextUtils
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.db.UserDbHolder
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.VoucherActivity
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class AccountManager private constructor() {

    /**
     * In-memory copy of the current user; after logout it stays null until getUser reloads it or
     * setUser replaces it.
     */
    private var mUserData: LoginBean? = null

    fun isLogin(): Boolean {
        mUserData?.let {
            if (!it.uid.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun getUser(): LoginBean? {
        if (mUserData == null) {
            val sp =
                SharedPreferenceUtil.getInstance()
            val userString = sp.getString(SharedPreferenceUtil.USER_CACHE, "")
            mUserData = if(userString!=null){
                GsonUtils.getInstance().fromJson(userString, LoginBean::class.java)
            } else {
                null
            }
        }
        return mUserData
    }

    fun setUser(user: LoginBean?) {
        if (null != user) {
            // A user without a uid is ignored entirely, so memory, preferences, database and
            // history stay unchanged.
            if (!TextUtils.isEmpty(user.uid)) {
                mUserData = user
                val userString = GsonUtils.getGson().toJson(user)
                val sp =
                    SharedPreferenceUtil.getInstance()
                sp.setString(SharedPreferenceUtil.USER_CACHE, userString)
                // 保存数据库
                val holder = UserDbHolder(MyApplication.getInstance().context)
                holder.saveUser(user)

                // 保存到历史记录
                val historyUids = loadInfoHistory()
                val uid = user.uid
                // Only a uid not already in history is appended, and only then does the voucher
                // screen open; for a known uid the history string is still rewritten, unchanged.
                if (uid != null && !hasHistory(uid)) {
                    historyUids.add(uid)
                    // 显示领券弹窗
                    user.activity?.forEach {
                        // Each activity entry with id 1 starts the screen once, so two such
                        // entries start it twice.
                        if (it.id==1){
                            VoucherActivity.startThisActivity(MyApplication.getInstance().context)
                        }
                    }

                }
                sp.setString(
                    SharedPreferenceUtil.HISTORY_CACHE,
                    listToString(historyUids)
                )
            }

        }
    }


    // 从本地加载登录记录
    fun loadInfoHistory(): MutableList<String> {
        val historyUids = ArrayList<String>()
        val sp = SharedPreferenceUtil.getInstance()
        val history = sp.getString(SharedPreferenceUtil.HISTORY_CACHE, "")
        val array = history?.split("&&")?.toTypedArray()
        // Splitting an empty stored string yields one empty element, which the next check turns
        // into an empty list; "a&&b" yields [a, b].
        if (array != null && array.isNotEmpty()) {
            if (array[0].isNotEmpty()) {
                array.forEach { historyUids.add(it) }
                return historyUids
            }
        }
        return ArrayList()
    }

    fun hasHistory(uid: String): Boolean {
        val historyUids = loadInfoHistory()
        historyUids.forEach {
            if (TextUtils.equals(it, uid)) {
                return true
            }
        }
        return false
    }

    /**
     * Inverse of loadInfoHistory: ["a","b","c"] becomes "a&&b&&c", and an empty list becomes an
     * empty string.
     */
    fun listToString(uids: List<String>): String {
        val sb = StringBuilder()
        for (i in uids.indices) {
            sb.append(uids[i])
            if (i != uids.size - 1) {
                sb.append("&&")
            }
        }
        return sb.toString()
    }

    fun logout() {
        val holder = UserDbHolder(MyApplication.getInstance().context)
        if (mUserData != null) {
            // Removes the database row for the uid; the login history in preferences is kept.
            mUserData!!.uid?.let { holder.deleteUserInfo(it) }
        }
        mUserData=null
        SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.USER_CACHE,"")
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(2))
    }

    companion object {
        /**
         * Renames the Java getter of instance so it does not clash with getInstance().
         */
        @get:JvmName("lazyInstance")
        val instance: AccountManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountManager()
        }

        fun getInstance(): AccountManager = instance
    }


}
