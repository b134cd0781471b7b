/*
 * Runs the start from the manifest's single launcher activity, launched with the launcher intent
 * itself. It waits for init to store a gtoken, then lets the splash countdown run to the next
 * activity.
 */
package com.telvatia.platform.gamebox

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.telvatia.platform.gamebox.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start: the manifest's launcher through MyApplication, the splash countdown, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherCountsDownIntoMain() {
        // A run may point the app at a server of its own with -Dgamebox.api; else the in-process one.
        if (System.getProperty("gamebox.api") == null) TestServer.use()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().packageName)
        // single() fails if the manifest declares no launcher activity, or more than one.
        val name = app().packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, name)
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        awaitMain { AppConstants.gtoken != null }
        // Four one-second steps cover the 3s, 2s and 1s labels and then the jump on the fourth
        // second.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertTrue(splash.isFinishing)
        val shown = launchNext()
        // Printing the base url shows which server this run used.
        println("Showing: ${shown.javaClass.simpleName} (API ${AppConstants.baseUrl})")
        assertTrue(shown is MainActivity)
    }
}
