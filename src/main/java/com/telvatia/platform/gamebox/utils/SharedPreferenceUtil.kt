/*
 * Reads and writes strings in the private "gamebox" SharedPreferences file, which is looked up
 * through the application context on every access. USER_CACHE and HISTORY_CACHE are the keys under
 * which the account code stores its cached user and its login history.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.SharedPreferences

import com.telvatia.platform.gamebox.app.MyApplication

object SharedPreferenceUtil {
    const val USER_CACHE = "user_cache"
    const val HISTORY_CACHE = "history_cache"

    private val sp: SharedPreferences
        get() = MyApplication.getInstance().context.getSharedPreferences("gamebox", Context.MODE_PRIVATE)

    /**
     * Returns the object itself, so callers going through getInstance() share the same state as
     * direct callers.
     */
    fun getInstance(): SharedPreferenceUtil = this

    fun getString(key: String, default: String?): String? = sp.getString(key, default)

    fun setString(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // so a getString right after this sees the new value.
        sp.edit().putString(key, value).apply()
    }
}
