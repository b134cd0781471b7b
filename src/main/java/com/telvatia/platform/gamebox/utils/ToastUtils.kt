/*
 * Wraps Toast for short messages, using one shared main-looper Handler for calls that arrive from
 * other threads.
 */
package com.telvatia.platform.gamebox.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.telvatia.platform.gamebox.app.MyApplication

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows msg with the application context; calls off the main thread are posted to it. Empty
     * messages are ignored.
     */
    fun showShort(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        // The application context lets a toast be shown without any activity.
        val show = Runnable { Toast.makeText(MyApplication.getInstance().context, msg, Toast.LENGTH_SHORT).show() }
        // Comparing loopers tells whether the caller is on the main thread; a background thread
        // that has no looper gets null here and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
    }
}
