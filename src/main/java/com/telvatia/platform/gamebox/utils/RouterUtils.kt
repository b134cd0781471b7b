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
            val map = UrlParse.getUrlParams(url)
            // A missing id gives null.
            val gameId = map["id"]
            GameDetailActivity.startThisActivity(context, gameId)
        } else if (url.startsWith(GIFT_INFO)) {
            val map = UrlParse.getUrlParams(url)
            val giftId = map["id"]
            GiftDetailActivity.startThisActivity(context, giftId)
        } else if (url.startsWith(CONSULT_INFO)) {
            val map = UrlParse.getUrlParams(url)
            val infoId = map["id"]
            InfoWebViewActivity.startThisActivity(context, infoId)
        } else if (!url.startsWith("ddt://")) {
            WebViewBrowserActivity.startThisActivity(context, url)
        }
    }


}
