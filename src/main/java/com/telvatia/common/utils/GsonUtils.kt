/*
 * Holds one shared Gson; both getters return that same instance.
 */
package com.telvatia.common.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun getInstance(): Gson = gson

    fun getGson(): Gson = gson
}
