/*
 * Checks AccountManager's session handling. It covers what setUser stores (the preferences cache,
 * the users table, the login history) and when it opens VoucherActivity, how getUser caches, what
 * logout clears, and which login_status events fire. It also covers the one-click login path from
 * the voucher gate. An observer collects event types into events: 1 after a one-click login, 2
 * after a logout.
 */
package com.telvatia.platform.gamebox

import android.os.Looper
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.db.UserDbHolder
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.telvatia.platform.gamebox.ui.activity.VoucherActivity
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    private val am = AccountManager.getInstance()
    private val sp = SharedPreferenceUtil.getInstance()
    private val events = ArrayList<Int>()

    /**
     * Clears the quick-login phone property, logs out and drains the looper before observing, so a
     * logout left over from an earlier session is not recorded.
     */
    @Before
    fun reset() {
        TestServer.use()
        System.clearProperty("gamebox.quicklogin.phone")
        if (am.isLogin()) am.logout()
        shadowOf(Looper.getMainLooper()).idle()
        LiveDataBus.getInstance().with("login_status").observeForever { events.add((it as LoginEvent).type) }
    }

    /**
     * gift decides whether the bean carries a non-empty activity list, which is what lets a first
     * login open VoucherActivity.
     */
    private fun user(uid: String?, gift: Boolean) = LoginBean().apply {
        this.uid = uid; uname = "n$uid"; token = "t$uid"
        activity = if (gift) listOf(LoginBean.ActivityBean().apply { id = 1 }) else null
    }

    /**
     * Returns uname from the users table for uid, or null when no row exists.
     */
    private fun row(uid: String?): String? = UserDbHolder(app()).readableDatabase.use { db ->
        db.rawQuery("SELECT uname FROM users WHERE uid = ?", arrayOf(uid)).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /**
     * Takes the next started activity off Robolectric's queue, so each start is seen only once;
     * returns null when nothing was started.
     */
    private fun started() = shadowOf(app()).nextStartedActivity?.component?.className

    @Test
    fun setUserStoresUserHistoryAndOpensVoucherOnFirstLogin() {
        // A bean without a uid is not treated as a login: nothing is cached, stored or started.
        am.setUser(user(null, true))
        assertFalse(am.isLogin())
        assertEquals("", sp.getString(SharedPreferenceUtil.USER_CACHE, ""))
        assertNull(started())
        am.setUser(user("a1", true))
        assertTrue(am.isLogin())
        assertTrue(sp.getString(SharedPreferenceUtil.USER_CACHE, "")!!.contains("\"uid\":\"a1\""))
        assertEquals("na1", row("a1"))
        assertEquals(VoucherActivity::class.java.name, started())
        am.setUser(user("a2", false))
        assertNull(started())
        // a1 logging in again with a gift opens nothing, and the history holds each uid once,
        // joined by "&&".
        am.setUser(user("a1", true))
        assertNull(started())
        assertEquals("a1&&a2", sp.getString(SharedPreferenceUtil.HISTORY_CACHE, ""))
    }

    @Test
    fun getUserReadsCacheOnceAndLogoutClearsSession() {
        sp.setString(SharedPreferenceUtil.USER_CACHE, "{\"uid\":\"b1\",\"uname\":\"nb1\"}")
        assertFalse(am.isLogin())
        val u = am.getUser()
        assertEquals("b1", u?.uid)
        assertTrue(am.isLogin())
        // Changing the cache after the first read does not change what getUser returns, because
        // the cache is read once and then kept.
        sp.setString(SharedPreferenceUtil.USER_CACHE, "{\"uid\":\"b2\"}")
        assertSame(u, am.getUser())
        am.setUser(user("b3", false))
        am.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(am.isLogin())
        assertNull(row("b3"))
        // Even with a null default this reads "", so logout stores an empty string rather than
        // removing the key.
        assertEquals("", sp.getString(SharedPreferenceUtil.USER_CACHE, null))
        assertEquals("b3", sp.getString(SharedPreferenceUtil.HISTORY_CACHE, ""))
        // Only logout emits an event (type 2); setUser on its own emits none.
        assertEquals(listOf(2), events)
    }

    @Test
    fun oneClickFromVoucherGateStoresUserAndUserCenterShowsIt() {
        // The property supplies the phone number used by the one-click login; the last test runs
        // without it.
        System.setProperty("gamebox.quicklogin.phone", "13900000007")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        VoucherActivity.startThisActivity(main)
        val guide = launchNext() as LoginGuideActivity
        guide.mBinding.oneKeyLoginTv.performClick()
        awaitMain { events.contains(1) }
        val u = am.getUser()!!
        // The stored name masks the middle digits, so 13900000007 becomes 139****0007.
        assertEquals("139****0007", u.uname)
        assertEquals(u.uname, row(u.uid))
        assertTrue(guide.isFinishing)
        assertFalse(main.isFinishing)
        // After login the guide finishes and the voucher screen it was gating is started, while
        // MainActivity stays open.
        assertEquals(VoucherActivity::class.java.name, started())
        assertEquals(u.uid, main.mViewModel.userId.get())
        assertEquals(true, main.mViewModel.isLogin.get())
        println("One-click user ${u.uid} ${u.uname}, users row: ${row(u.uid)}, events: $events")
        var reply: String? = null
        main.mViewModel.loginLiveData.observeForever { reply = it }
        // While the session is valid, the main view model's getUser must reply "ok".
        main.mViewModel.getUser()
        awaitMain { reply == "ok" }
        am.logout()
        // Logout must clear main's login flag and its name.
        awaitMain { main.mViewModel.isLogin.get() == false }
        assertEquals("", main.mViewModel.name.get())
    }

    @Test
    fun oneClickWithoutNumberStoresNothingAndOtherOpensAccountAtZero() {
        VoucherActivity.startThisActivity(app())
        val guide = launchNext() as LoginGuideActivity
        guide.mBinding.oneKeyLoginTv.performClick()
        // The wait is expected to time out, and runCatching keeps that timeout from failing the
        // test.
        runCatching { awaitMain(3000) { am.isLogin() } }
        assertFalse(am.isLogin())
        assertEquals("", sp.getString(SharedPreferenceUtil.USER_CACHE, ""))
        assertTrue(events.isEmpty())
        guide.mBinding.otherLoginTv.performClick()
        val next = shadowOf(app()).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, next.component!!.className)
        // The other-login button opens AccountActivity at position 0, the code-login page.
        assertEquals(0, next.getIntExtra("position", -1))
        assertTrue(guide.isFinishing)
    }
}
