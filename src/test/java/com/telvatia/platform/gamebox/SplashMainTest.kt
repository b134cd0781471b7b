/*
 * Exercises SplashActivity and MainActivity against the test server. It covers init storing config
 * into AppConstants, the countdown into main, and the guide image opening from cached init data
 * while requests fail. It also covers the toast on a failed init, the skip button, and main
 * following login and logout. Tests make requests fail by appending "x/" to AppConstants.baseUrl,
 * and @After calls TestServer.use() again for the next test.
 */
package com.telvatia.platform.gamebox

import android.content.Intent
import android.os.Looper
import app.databinding.ReloadLayoutBinding
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.telvatia.platform.gamebox.ui.activity.SplashActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashMainTest {
    private val account = AccountManager.getInstance()

    @Before
    fun reset() {
        TestServer.use()
        // Clears the config fields checked below, so the assertions see only values from this
        // test's run.
        AppConstants.run { qq = null; wechat = null; email = null; image = null; tel = null; order_url = null; vip_url = null; gtoken = null }
        if (account.isLogin()) account.logout()
    }

    @After
    fun restore() { TestServer.use() }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Opens a fresh splash and taps its image. The tap must start both the guide target, whose
     * intent is returned, and MainActivity.
     */
    private fun tapGuide(): Intent {
        splash().mBinding.splashIv.performClick()
        return shadowOf(app()).nextStartedActivity.also { assertTrue(launchNext() is MainActivity) }
    }

    @Test
    fun splashStoresConfigCountsDownToMainAndCachedGuideOpensBeforeReply() {
        val s = splash()
        awaitMain { AppConstants.gtoken != null }
        // The expected urls join the base without its trailing slash.
        val b = AppConstants.baseUrl.trimEnd('/')
        assertEquals(listOf("800012345", "gamebox_kefu", "service@gamebox.example", "$b/img/contact.png", "400-800-1234",
            "$b/h5/order", "$b/h5/vip", "gtoken-5c1e9a7d"), AppConstants.run { listOf(qq, wechat, email, image, tel, order_url, vip_url, gtoken) })
        // Each one-second tick records the jump label, plus "!" once any activity has been
        // started; peek leaves that start in the queue for launchNext.
        val texts = List(4) { tick(); s.mBinding.splashJumpTv.text.toString() + (shadowOf(app()).peekNextStartedActivity()?.let { "!" } ?: "") }
        // The start happens on the fourth tick, when the label has changed from seconds to the
        // skip text.
        assertEquals(listOf("3s", "2s", "1s", "跳过!"), texts)
        assertTrue(launchNext() is MainActivity)
        // The next launches get only an error reply: the guide comes from the cached config.
        AppConstants.baseUrl += "x/"
        val game = tapGuide()
        // The guide cached from the earlier init opens game 1001.
        assertEquals(GameDetailActivity::class.java.name to "1001", game.component!!.className to game.getStringExtra("appid"))
        // A guide of type 2 opens its url in WebViewBrowserActivity.
        SharedPreferenceUtil.setString("init_cache", """{"guide":{"type":2,"url":"$b/h5/guide"}}""")
        val web = tapGuide()
        assertEquals(WebViewBrowserActivity::class.java.name to "$b/h5/guide", web.component!!.className to web.getStringExtra("url"))
    }

    @Test
    fun failedInitShowsErrorAndReachesMainAndSkipTapLeavesAtOnce() {
        AppConstants.baseUrl += "x/"
        splash()
        // A failed init still shows its error toast and leaves for main after the same four
        // seconds.
        awaitMain { ShadowToast.getTextOfLatestToast() == "接口不存在" }
        repeat(4) { tick() }
        assertTrue(launchNext() is MainActivity)
        val s = splash()
        tick()
        // Tapping skip one second in starts main at once.
        s.mBinding.splashJumpTv.performClick()
        assertTrue(launchNext() is MainActivity)
    }

    @Test
    fun mainShowsUserAtStartAndFollowsLogoutAndLoginEvents() {
        val user = LoginBean().apply { uid = "10001"; uname = "138****0000"; token = "expired" }
        account.setUser(user)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The reload include is bound as a ReloadLayoutBinding.
        assertTrue(main.mBinding.layoutReload is ReloadLayoutBinding)
        val vm = main.mViewModel
        fun shown() = listOf(vm.name.get(), vm.userId.get(), vm.isLogin.get())
        assertEquals(listOf("138****0000", "10001", true), shown())
        // Main's session check with the stored token must end in this toast.
        awaitMain { ShadowToast.getTextOfLatestToast() == "登录已失效" }
        account.logout()
        shadowOf(Looper.getMainLooper()).idle()
        // Logout clears the shown name, id and login flag.
        assertEquals(listOf("", "", false), shown())
        account.setUser(user)
        // setUser alone emits no event, so the login event is set on the bus by hand for main to
        // refresh its fields.
        LiveDataBus.getInstance().with("login_status").value = LoginEvent(1)
        assertEquals(listOf("138****0000", "10001", true), shown())
    }
}
