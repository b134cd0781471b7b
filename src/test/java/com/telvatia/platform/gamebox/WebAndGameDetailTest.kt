package com.telvatia.platform.gamebox

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.GameDetailBinding
import app.databinding.GameDownloadItemBinding
import app.databinding.GameIconItemBinding
import app.databinding.WebViewBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.utils.RouterUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class WebAndGameDetailTest {

    @Before
    fun reset() {
        if (AccountManager.getInstance().isLogin()) AccountManager.getInstance().logout()
        TestServer.use()
    }

    private fun <B : ViewDataBinding> shown(): B = (launchNext() as DdtActivity<*, *>).mBinding as B

    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(LayoutInflater.from(app()), layout, null, false)

    @Test
    fun routerOpensEachScreen() {
        for ((url, cls, extra) in listOf(
            Triple("ddt://GameInfo?id=5", GameDetailActivity::class, "appid"),
            Triple("ddt://GiftInfo?id=6", GiftDetailActivity::class, "id"),
            Triple("ddt://ConsultInfo?id=7", InfoWebViewActivity::class, "id"),
            Triple("http://h.example/8", WebViewBrowserActivity::class, "url"))) {
            RouterUtils.checkUrl(app(), url)
            val intent = shadowOf(app()).nextStartedActivity
            assertEquals(cls.java.name, intent.component!!.className)
            assertEquals(if (extra == "url") url else url.last().toString(), intent.getStringExtra(extra))
        }
        RouterUtils.checkUrl(app(), "ddt://Other?id=1")
        assertNull(shadowOf(app()).nextStartedActivity)
    }

    @Test
    fun browserLoadsUrlWithToken() {
        AccountManager.getInstance().setUser(LoginBean().apply { uid = "10001"; token = "tk1" })
        WebViewBrowserActivity.startThisActivity(app(), "https://h.example/p?a=1&b=x", "T")
        val b: WebViewBinding = shown()
        assertEquals("https://h.example/p?a=1&b=x&token=tk1", b.webview.url)
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, b.webview.settings.mixedContentMode)
        assertEquals("T", (b.root.findViewById<TopBarView>(R.id.topBarView).getChildAt(1) as TextView).text)
    }

    @Test
    fun giftAndInfoLoadSignedUrl() {
        AccountManager.getInstance().setUser(LoginBean().apply { uid = "10001"; uname = "u1"; token = "tk1" })
        AppConstants.gtoken = "g1"
        for ((url, page) in listOf("ddt://GiftInfo?id=7" to "gift.html", "ddt://ConsultInfo?id=9" to "info.html")) {
            RouterUtils.checkUrl(app(), url)
            val loaded = shown<WebViewBinding>().webview.url
            assertEquals(AppConstants.baseUrl + page, loaded.substringBefore('?'))
            val p = loaded.substringAfter('?').split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            assertEquals(listOf("id", "udid", "uname", "uid", "device", "appid", "channel", "time", "source", "imei", "oaid",
                "package", "token", "sign"), p.keys.toList())
            assertEquals(listOf(url.substringAfter('='), "u1", "10001", "349", "g1"),
                listOf(p["id"], p["uname"], p["uid"], p["appid"], p["token"]))
            val plain = (p - "sign").toSortedMap().values.joinToString("") + "SIGN_SECRET_PLACEHOLDER"
            assertEquals(MessageDigest.getInstance("MD5").digest(plain.toByteArray()).joinToString("") { "%02x".format(it) }, p["sign"])
        }
    }

    @Test
    fun gameDetailShowsStubGame() {
        GameDetailActivity.startThisActivity(app(), "1001")
        val b: GameDetailBinding = shown()
        awaitMain { b.bean != null }
        b.executePendingBindings()
        assertEquals(listOf("星海远征", "角色扮演 | 86.2M | 12.5万", "星际策略冒险", "策略 科幻"),
            listOf(b.tvName, b.tvSubtitle, b.tvDescription, b.tvCategory).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.tvGift.visibility)
        assertSame(b.bean, b.downloadProgress.bean)
    }

    @Test
    fun headerSubtitleAndVisibilityRules() {
        val b: GameDetailBinding = inflate(R.layout.activity_game_detail)
        for ((game, sub) in listOf(
            GameBean().apply { gtype = "A"; gtype_id = 4; gamesize = "5"; downnum = ""; cata = ""; gift = 0 } to "A",
            GameBean().apply { gtype = "A"; gtype_id = 4; gamesize = "5"; downnum = "9"; gift = 2 } to "A | 9",
            GameBean().apply { gtype = "A"; gtype_id = 1; gamesize = "5" } to "A | 5M")) {
            b.setBean(game)
            b.executePendingBindings()
            assertEquals(sub, b.tvSubtitle.text.toString())
            assertEquals(View.GONE, b.tvCategory.visibility)
            assertEquals(View.GONE, b.tvGift.visibility)
        }
    }

    @Test
    fun iconClickOpensGameDetail() {
        val icon: GameIconItemBinding = inflate(R.layout.item_game_icon)
        val row: GameDownloadItemBinding = inflate(R.layout.item_game_download)
        icon.setBean(GameBean().apply { appid = "2" })
        row.setBean(GameBean().apply { appid = "3" })
        icon.executePendingBindings()
        row.executePendingBindings()
        icon.ivIcon.performClick()
        row.ivIcon.performClick()
        assertEquals(listOf("3", "2"), List(2) { shadowOf(app()).nextStartedActivity.getStringExtra("appid") })
    }
}
