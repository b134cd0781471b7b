/*
 * Builds the UnifyUiConfig for the quick-login library's one-click authorization page; only the
 * navigation title is set, and everything else stays at the builder's defaults.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.utils.UnifyUiConfig

object QuickLoginUiConfig {
    /**
     * Look of the one-click authorization page.
     */
    fun getUiConfig(ctx: Context, quickLogin: QuickLogin): UnifyUiConfig {
        return UnifyUiConfig.Builder()
            .setNavigationTitle("本机号码一键登录")
            .build(ctx)
    }
}
