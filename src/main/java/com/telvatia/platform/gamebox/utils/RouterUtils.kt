package com.telvatia.platform.gamebox.utils

import android.content.Context
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import kotlin.text.startsWith

object RouterUtils {

    private const val GAME_INFO = "ddt://GameInfo"
    private const val GIFT_INFO = "ddt://GiftInfo"
    private const val CONSULT_INFO = "ddt://ConsultInfo"

    fun checkUrl(context: Context, url: String) {
        if (url.startsWith(GAME_INFO)) {
            val map: Map<*, *> = UrlParse.getUrlParams(url)
            // A missing id gives null. A non-String value makes the cast throw.
            val gameId = map["id"] as String?
            GameDetailActivity.startThisActivity(context, gameId)
        } else if (url.startsWith(GIFT_INFO)) {
            val map: Map<*, *> = UrlParse.getUrlParams(url)
            val gameId = map["id"] as String?
            GiftDetailActivity.startThisActivity(context, gameId)
        } else if (url.startsWith(CONSULT_INFO)) {
            val map: Map<*, *> = UrlParse.getUrlParams(url)
            val gameId = map["id"] as String?
            InfoWebViewActivity.startThisActivity(context, gameId)
        } else if (!url.startsWith("ddt://")) {
            WebViewBrowserActivity.startThisActivity(context, url)
        }
    }


}
