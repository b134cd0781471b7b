/*
 * Drives AccountActivity in Robolectric by page position: 0 is code login, 1 is password login, 2
 * is register and 3 is reset. Helpers open a page, type into fields by id, tap and then drain the
 * main looper, and read SMS codes from the server, so each test reads as a user session. A
 * successful submit is detected by the activity finishing. Validation is checked through the
 * latest toast text, button clickability and text colour.
 */
package com.telvatia.platform.gamebox

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.telvatia.platform.gamebox.R.id.*
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.account.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account screen's four pages against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * server.lastCode(phone, type) lets the tests read the SMS code the server issued.
     */
    private val server = TestServer.use()
    private val am = AccountManager.getInstance()
    private lateinit var act: AccountActivity
    private lateinit var v: View
    /**
     * These are the text colours the tests expect on enabled (white) and disabled (grey) buttons.
     */
    private val white = 0xFFFFFFFF.toInt()
    private val grey = 0xFF999999.toInt()

    /**
     * AccountManager is a shared singleton, so every test starts from a logged-out state.
     */
    @Before fun loggedOut() { if (am.isLogin()) am.logout() }

    /**
     * Starts the activity at page pos, takes the launched instance and caches the current
     * fragment's root view in v. After a page switch inside the activity, v has to be refreshed by
     * hand.
     */
    private fun open(pos: Int) {
        AccountActivity.startThisActivity(app(), pos)
        act = launchNext() as AccountActivity
        v = page().requireView()
    }
    private fun page() = act.supportFragmentManager.findFragmentById(fragment_fy)!!
    private fun tv(id: Int) = v.findViewById<TextView>(id)
    private fun type(id: Int, s: String) = tv(id).setText(s)
    /**
     * Idling the main looper runs whatever the click posted, such as toasts and fragment changes,
     * before the next assertion.
     */
    private fun tap(id: Int) { v.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Waiting for the countdown's first "60s" gives the code request time to reach the server
     * before the code is read. type must be the same string the view model sent.
     */
    private fun code(phone: String, type: String): String {
        type(phone_number_et, phone); tap(get_validate_code_tv)
        awaitMain { tv(get_validate_code_tv).text == "60s" }
        return server.lastCode(phone, type)
    }
    /**
     * Ticks the agreement box, which every page checks before submitting, then waits for the
     * activity to finish, which is the sign of success here.
     */
    private fun submit(id: Int) { v.findViewById<CheckBox>(accept_cb).isChecked = true; tap(id); awaitMain { act.isFinishing } }
    /**
     * Being logged in means AccountManager agrees, the login_status bus holds a type-1 LoginEvent,
     * and the activity returned RESULT_OK.
     */
    private fun assertLoggedIn() {
        assertTrue(am.isLogin())
        assertEquals(1, (LiveDataBus.getInstance().with("login_status").value as LoginEvent).type)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
    }
    private fun register(pw: String): String {
        // "139" plus eight random digits makes an 11-digit number such as 13912345678, so each
        // call registers a number that is most likely fresh.
        val phone = "139" + (10000000..99999999).random()
        open(2); type(validate_code_et, code(phone, "register")); type(password_et, pw); submit(register_tv)
        return phone
    }

    @Test fun registerStoresUserAndCloses() {
        register("abc123")
        assertLoggedIn()
    }

    @Test fun codeLoginWithServerCode() {
        // The freshly registered user is logged out first, so the code login itself has to set the
        // session.
        val p = register("abc123"); am.logout()
        open(0); type(validate_code_et, code(p, "login")); submit(login_tv)
        assertLoggedIn()
    }

    @Test fun accountLoginWithPassword() {
        val p = register("abc123"); am.logout()
        open(1); type(phone_number_et, p); type(password_et, "abc123"); submit(login_tv)
        assertLoggedIn()
    }

    @Test fun resetLogsOutAndNewPasswordWorks() {
        val p = register("abc123")
        open(3); type(validate_code_et, code(p, "reset")); type(password_et, "newpw1"); submit(reset_tv)
        assertEquals("重置密码成功", toast())
        // After a reset the activity finishes with result code 2 rather than RESULT_OK, and the
        // session is cleared even though registering had logged the user in.
        assertEquals(2, shadowOf(act).resultCode)
        assertFalse(am.isLogin())
        open(1); type(phone_number_et, p); type(password_et, "newpw1"); submit(login_tv)
        assertLoggedIn()
    }

    @Test fun linksEyeAndPageSwitches() {
        // Page 1 is left out of this loop. On the other pages each link must open
        // WebViewBrowserActivity, with the page file name at the end of the url and the link's own
        // text as the title.
        for (pos in listOf(0, 2, 3)) {
            open(pos)
            for ((id, url) in listOf(user_agreement_tv to "boxagreement.html", privacy_policy_tv to "boxconceal.html")) {
                tap(id)
                val i = shadowOf(app()).nextStartedActivity
                assertEquals(WebViewBrowserActivity::class.java.name, i.component!!.className)
                assertTrue(i.getStringExtra("url")!!.endsWith(url))
                assertEquals(tv(id).text, i.getStringExtra("title"))
            }
        }
        // The eye icon toggles the password field between visible and masked.
        open(2); tap(password_eye_iv)
        assertFalse(v.findViewById<EditText>(password_et).transformationMethod is PasswordTransformationMethod)
        tap(password_eye_iv)
        assertTrue(v.findViewById<EditText>(password_et).transformationMethod is PasswordTransformationMethod)
        // On the register page, login_tv closes the activity and reopens the account screen at
        // position 0.
        tap(login_tv)
        assertTrue(act.isFinishing)
        assertEquals(0, shadowOf(app()).nextStartedActivity.getIntExtra("position", -1))
        open(0); tap(go_account_login_tv); assertTrue(page() is AccountLoginFragment)
        // The page was replaced, so v is reloaded before the next link is tapped.
        v = page().requireView(); tap(go_register_tv); assertTrue(page() is ValidateCodeRegisterFragment)
        open(1); tap(forget_password_tv); assertTrue(page() is ResetPasswordFragment)
        open(1); tap(go_code_login_tv); assertTrue(page() is ValidateCodeLoginFragment)
    }

    @Test fun checksToastInOrder() {
        // Each step taps submit while the remaining fields are unfilled and expects that step's
        // toast, then fills the field the step names. The list order is therefore the order in
        // which the page checks its inputs.
        fun run(pos: Int, submit: Int, vararg steps: Pair<Int, String>) {
            open(pos)
            for ((id, msg) in steps) {
                tap(submit); assertEquals(msg, toast())
                // Phone fields get a valid 11-digit number, every other text field gets "123456",
                // and check boxes are ticked.
                when (val f = v.findViewById<View>(id)) { is CheckBox -> f.isChecked = true; is EditText -> f.setText(if (id == phone_number_et) "13700000000" else "123456") }
            }
        }
        val ph = phone_number_et to "请输入11位的手机号码"; val cd = validate_code_et to "请先获取验证码"
        val pw = password_et to "请输入密码"; val cb = accept_cb to "未勾选同意隐私协议"
        run(0, login_tv, ph, cd, cb)
        run(1, login_tv, ph, pw, cb)
        run(2, register_tv, ph, cd, cb)
        run(3, reset_tv, ph, cd, pw, cb)
        // With no active network, the very first tap on an empty page gives the network message,
        // so connectivity is checked before the phone number.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        run(0, login_tv, phone_number_et to "网络异常，请检查网络")
    }

    @Test fun buttonEnableRules() {
        fun on(id: Int, b: Boolean) { assertEquals(b, tv(id).isClickable); assertEquals(if (b) white else grey, tv(id).currentTextColor) }
        open(0)
        // A 10-digit phone keeps both login and get-code disabled; the eleventh digit enables
        // both.
        type(phone_number_et, "1370000000"); type(validate_code_et, "1")
        on(login_tv, false); assertEquals(grey, tv(get_validate_code_tv).currentTextColor)
        type(phone_number_et, "13700000000")
        on(login_tv, true); assertEquals(white, tv(get_validate_code_tv).currentTextColor)
        open(2)
        type(phone_number_et, "13700000000"); type(validate_code_et, "1")
        // The register button needs only phone and code to be enabled, not a password.
        on(register_tv, true)
        open(3)
        // Phone is typed last, so the rule is re-evaluated whichever field changes last. Passwords
        // of five characters or one character keep the button disabled, and six characters enable
        // it.
        type(validate_code_et, "1"); type(password_et, "12345"); type(phone_number_et, "13700000000")
        on(reset_tv, false)
        type(password_et, "1")
        on(reset_tv, false)
        type(password_et, "123456")
        on(reset_tv, true)
    }

    @Test fun smsFailureTextElseServerMessage() {
        // 13600000000 is used because, on the test server, both the code request and a password
        // login fail for it, each with its expected toast.
        open(0); type(phone_number_et, "13600000000"); tap(get_validate_code_tv)
        awaitMain { toast() == "获取验证码失败" }
        open(1); type(phone_number_et, "13600000000"); type(password_et, "x"); v.findViewById<CheckBox>(accept_cb).isChecked = true
        tap(login_tv); awaitMain { toast() == "账号不存在" }
    }

    @Test fun countdownFirstTickAndFinish() {
        open(2); code("139" + (10000000..99999999).random(), "register")
        // While the countdown runs, the get-code button is unclickable and grey.
        assertFalse(tv(get_validate_code_tv).isClickable); assertEquals(grey, tv(get_validate_code_tv).currentTextColor)
        // 59 seconds after "60s" the label reads "1s", and one more second ends the countdown,
        // restoring the label, clickability and white.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("1s", tv(get_validate_code_tv).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("获取验证码", tv(get_validate_code_tv).text)
        assertTrue(tv(get_validate_code_tv).isClickable); assertEquals(white, tv(get_validate_code_tv).currentTextColor)
    }
}
