/*
 * Supplies a device identifier string to callers that is never null.
 */
package com.telvatia.platform.gamebox.utils

import android.provider.Settings

import com.telvatia.platform.gamebox.app.MyApplication

object UtilForOaid {
    /**
     * No OAID SDK is bundled: the device's ANDROID_ID stands in, "" when there is none.
     */
    fun getOaid(): String = try {
        // Any exception while reaching the application context or the settings provider also
        // yields "".
        Settings.Secure.getString(MyApplication.getInstance().context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
