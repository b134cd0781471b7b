/*
 * Small helpers for acting on several nullable values at once and for reading the app's manifest
 * meta-data.
 */
package com.telvatia.common.utils

import android.content.Context
import android.content.pm.PackageManager

object Utils {
    /**
     * Runs block with the values when none of them is null.
     */
    fun <T : Any> whenAllNotNull(array: Array<T?>, block: (List<T>) -> Unit) {
        // An empty array passes this check, so block then runs with an empty list.
        if (array.all { it != null }) {
            block(array.filterNotNull())
        }
    }

    /**
     * The channel from the manifest's CHANNEL meta-data, or null.
     */
    fun getAgent(ctx: Context): String? = try {
        // metaData is null when the manifest declares none, and any lookup failure is caught
        // below, so both cases give null.
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
    } catch (e: Exception) {
        null
    }
}
