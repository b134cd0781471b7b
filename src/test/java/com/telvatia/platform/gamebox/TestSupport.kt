package com.telvatia.platform.gamebox

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.GameBoxServer

/** The stubs/ server, started in-process once per Robolectric sandbox, with the app pointed at it. */
object TestServer {
    private val server: GameBoxServer by lazy { GameBoxServer.start(0) }

    fun use(): GameBoxServer {
        AppConstants.baseUrl = "http://127.0.0.1:${server.port()}/"
        // A post that an earlier test left undelivered would block its bus LiveData for good: start afresh.
        val bus = LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(LiveDataBus.getInstance()) as MutableMap<*, *>).clear()
        return server
    }
}

/** Runs the main looper until [done] holds, giving background requests time to answer. */
fun awaitMain(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached" }
        Thread.sleep(10)
    }
}

fun app(): MyApplication = RuntimeEnvironment.getApplication() as MyApplication

/** Launches the activity that the app last asked to start, as the system would. */
fun launchNext(): Activity {
    val intent: Intent = shadowOf(app()).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}
