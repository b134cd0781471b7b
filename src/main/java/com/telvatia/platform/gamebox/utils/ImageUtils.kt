/*
 * loadImage records the wanted url for each view in a weak map, so an entry disappears once its
 * view is collected. A three-thread pool then downloads and decodes the image, and the main-looper
 * handler sets the bitmap only if that url is still the view's latest request.
 */
package com.telvatia.platform.gamebox.utils

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Small image loader: downloads on a background thread and sets the bitmap on the main thread.
 * Failed loads leave the view as it is.
 */
object ImageUtils {

    /**
     * Once three loads are running, further loads wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())
    // Last url asked for per view, so a slow earlier load does not overwrite a later one.
    private val requested = WeakHashMap<ImageView, String>()

    fun loadImage(iv: ImageView, url: String?) {
        // Removing the entry makes any load still in flight for this view fail the check below, so
        // its bitmap is discarded.
        if (url.isNullOrEmpty()) {
            requested.remove(iv)
            return
        }
        requested[iv] = url
        executor.execute {
            val bitmap = try {
                val conn = URL(url).openConnection() as HttpURLConnection
                // Connecting and reading each give up after 15 seconds.
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                try {
                    // decodeStream returns null for data it cannot decode, and that null also ends
                    // the task.
                    conn.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                // Any network or decoding exception is swallowed, and the view keeps its current
                // image.
                null
            } ?: return@execute
            mainHandler.post {
                // Example: url A and then url B are requested for one view; if A finishes last,
                // the map holds B and A's bitmap is dropped.
                if (requested[iv] == url) {
                    iv.setImageBitmap(bitmap)
                }
            }
        }
    }
}
