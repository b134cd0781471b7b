/*
 * Checks data binding and three screens fed by the test server. Every listed layout must inflate
 * through DataBindingUtil to exactly its binding class, with every view and included binding
 * non-null. The version screen must show the server's update, and the version view model must
 * fetch the ad and a logged-in user's played games. The contact screen must show what the splash
 * stored.
 */
package com.telvatia.platform.gamebox

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.*
import com.telvatia.platform.gamebox.R.layout.*
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.activity.ContactUsActivity
import com.telvatia.platform.gamebox.ui.activity.SplashActivity
import com.telvatia.platform.gamebox.ui.activity.VersionActivity
import com.telvatia.platform.gamebox.ui.viewmodel.GameDetailViewModel
import com.telvatia.platform.gamebox.utils.QuickLoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingScreensTest {

    /**
     * Starts logged out with AppConstants.tel cleared, so the contact test sees only a value set
     * during its own run.
     */
    @Before
    fun reset() {
        TestServer.use()
        if (AccountManager.getInstance().isLogin()) AccountManager.getInstance().logout()
        AppConstants.tel = null
    }

    // Each layout by id through DataBindingUtil gives its binding, every view (and include) set.
    @Test
    fun everyLayoutInflatesToItsBindingWithEveryViewField() {
        // Maps each layout id to its expected binding class; assertEquals compares exact classes,
        // so a subclass would also fail.
        mapOf(
            layout_recycler_list to RecyclerListBinding::class.java, layout_recycler_grid to RecyclerGridBinding::class.java,
            layout_recycler_panel to RecyclerPanelBinding::class.java, layout_no_scroll_recycler to NoScrollRecyclerBinding::class.java,
            layout_refresh_recycler to RefreshRecyclerBinding::class.java, layout_search_tags to SearchTagsBinding::class.java,
            layout_history_tags to HistoryTagsBinding::class.java, layout_hot_catalog_history to HotCatalogHistoryBinding::class.java,
            activity_search to SearchBarBinding::class.java, activity_contact_us to ContactUsBinding::class.java,
            activity_real_name_auth to RealNameAuthBinding::class.java, activity_web_view to WebViewBinding::class.java,
            activity_list to ListBinding::class.java, fragment_list_page to ListPageBinding::class.java,
            activity_version to VersionBinding::class.java, activity_main to MainBinding::class.java,
            activity_game_detail to GameDetailBinding::class.java, item_game_icon to GameIconItemBinding::class.java,
            item_game_download to GameDownloadItemBinding::class.java, item_voucher to VoucherItemBinding::class.java,
        ).forEach { (id, cls) ->
            val b = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app()), id, null, false)
            assertEquals(cls, b.javaClass)
            assertFilled(b)
        }
    }

    /**
     * Walks from the binding's class up to, but not including, ViewDataBinding, checking each
     * non-static field typed as View or ViewDataBinding. Bindings nested through includes are
     * checked the same way, recursively.
     */
    private fun assertFilled(b: ViewDataBinding) {
        var c: Class<*> = b.javaClass
        while (c != ViewDataBinding::class.java) {
            for (f in c.declaredFields) {
                // Fields of any other type, such as binding variables, are skipped.
                if (Modifier.isStatic(f.modifiers) || !(View::class.java.isAssignableFrom(f.type) ||
                            ViewDataBinding::class.java.isAssignableFrom(f.type))) continue
                // Generated fields need not be public, so access is forced before reading.
                f.isAccessible = true
                val v = f.get(b)
                // The failure message names the class and the field that came out null.
                assertNotNull("${c.simpleName}.${f.name}", v)
                if (v is ViewDataBinding) assertFilled(v)
            }
            c = c.superclass
        }
    }

    // The update item asks the stubs/ server and shows its newer version.
    @Test
    fun versionScreenShowsTheServersUpdateAnswer() {
        val a = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        // The about row shows the installed version before any request is made.
        assertEquals("版本: 1.3.1", a.mBinding.aboutItemView.text.toString())
        a.mBinding.updateItemView.performClick()
        awaitMain { a.mBinding.versionStatusTv.text.isNotEmpty() }
        // The server answers with a newer version, 1.3.2, and the status text shows it.
        assertEquals("发现新版本 1.3.2", a.mBinding.versionStatusTv.text.toString())
    }

    // A logged-in user who opened a game gets the ad and that game posted.
    @Test
    fun versionModelPostsTheAdAndTheUsersPlayedGames() {
        val a = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        // Logs in through the quick-login server call with a fixed number. Opening game 1002's
        // detail then makes it that user's one played game.
        QuickLoginUtils.getInstance().loginToServer(a, "yd", "13900000009")
        awaitMain { AccountManager.getInstance().isLogin() }
        val game = GameDetailViewModel().apply { getGameDetail("1002") }
        awaitMain { game.gameLiveData.value != null }
        val vm = a.mViewModel.apply { getIndexAds(); getMyPlayGame() }
        awaitMain { vm.indexAdsLiveData.value != null && vm.gameListLiveData.value != null }
        val ad = vm.indexAdsLiveData.value!!
        // The ad's image and url are expected to be AppConstants.baseUrl followed by their paths.
        assertEquals(listOf("img/ad.png", "h5/activity").map { AppConstants.baseUrl + it }, listOf(ad.image, ad.url))
        assertEquals(listOf("剑影江湖"), vm.gameListLiveData.value!!.map { it.name })
    }

    // After a splash run the contact screen shows the stored contacts and loads the image.
    @Test
    fun contactScreenShowsTheContactsSplashStored() {
        // The splash's init request fills AppConstants, so the splash runs first and the test
        // waits until tel is set.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        awaitMain { AppConstants.tel != null }
        val b = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get().mBinding
        assertEquals(listOf("400-800-1234", "800012345", "gamebox_kefu"),
            listOf(b.telTv, b.qqTv, b.wechatTv).map { it.text.toString() })
        // The image loads asynchronously, so the test waits until the view has a drawable.
        awaitMain { b.wecharIv.drawable != null }
    }
}
