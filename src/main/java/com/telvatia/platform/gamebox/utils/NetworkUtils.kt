/*
 * Reports whether the device currently has a connected active network, using the deprecated
 * activeNetworkInfo API.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True when the active network is connected; false without one or without a context.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(ctx: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, ends at return false.
        val cm = ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // When there is no active network this is null, and null == true is false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
