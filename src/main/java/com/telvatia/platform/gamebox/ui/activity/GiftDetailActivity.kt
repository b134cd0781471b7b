/*
 * Reuses InfoWebViewActivity's loading and overrides only the server page and the title. It starts
 * through startWithId, so the id travels under the same extra key.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context

import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity

/**
 * A gift page from the configured server, loaded like an article page.
 */
class GiftDetailActivity : InfoWebViewActivity() {
    override val page = "gift.html"
    override val pageTitle = "礼包详情"

    companion object {
        fun startThisActivity(context: Context, id: String?) {
            startWithId(context, GiftDetailActivity::class.java, id)
        }
    }
}
