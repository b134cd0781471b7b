/*
 * Keeps the Application reachable through a static getter and starts the quick login helper when
 * the process starts.
 */
package com.telvatia.platform.gamebox.app

import android.app.Application
import android.content.Context

import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.utils.QuickLoginUtils

class MyApplication : Application() {

    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate; calling getInstance before this throws, because the lateinit
        // field is still empty.
        instance = this
        QuickLoginUtils.getInstance().init(this)
        // Loads the cached login into memory, so isLogin holds after a restart.
        AccountManager.getInstance().getUser()
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
