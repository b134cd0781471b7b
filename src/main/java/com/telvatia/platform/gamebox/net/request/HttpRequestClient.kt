/*
 * Sends JSON POST requests to the app's server and hands the parsed reply back on the main thread.
 * sendPostRequest queues post on a pooled thread. post writes the body and reads the reply
 * envelope of code, msg and data, then either returns data parsed to the caller's type or throws.
 * The worker thread posts onSuccess or onFailure of the ResultHandler to the main looper.
 */
package com.telvatia.platform.gamebox.net.request

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.gamebox.core.common.device.DeviceIdHelper
import com.google.gson.JsonParser
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.utils.ToastUtils

import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

object HttpRequestClient {

    /**
     * A cached pool: each concurrent request gets a thread, which is reused once idle.
     */
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posts params as JSON to AppConstants.baseUrl + api on a background thread. A reply with code 1 has
     * its data parsed to type and passed to onSuccess; a network error, another code or a bad reply goes
     * to onFailure. Both run on the main thread.
     */
    @JvmStatic
    fun <T> sendPostRequest(api: String, params: Any, type: Type, handler: ResultHandler<T>) {
        // Built at call time, so a change to baseUrl applies to the next request.
        val url = AppConstants.baseUrl + api
        executor.execute {
            try {
                val data: T = post(url, params, type)
                mainHandler.post { handler.onSuccess(data) }
            } catch (e: Exception) {
                mainHandler.post { handler.onFailure(e) }
            }
        }
    }

    private fun <T> post(url: String, params: Any, type: Type): T {
        val gson = GsonUtils.getGson()
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // With no logged-in user, an empty token header is sent instead of none.
            conn.setRequestProperty("token", AccountManager.getInstance().getUser()?.token.orEmpty())
            conn.setRequestProperty("udid", DeviceIdHelper.getImei().orEmpty())
            conn.outputStream.use { it.write(gson.toJson(params).toByteArray()) }
            // A status from 400 up reads the error stream, which may be null; the check below then
            // throws with the status, for example HTTP 500.
            val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: throw IOException("HTTP ${conn.responseCode}")
            val reply = JsonParser.parseString(body).asJsonObject
            val msg = reply.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            // A missing code also fails: {"code":0,"msg":"bad phone"} throws with bad phone, which
            // the default onFailure shows as a toast.
            if (reply.get("code")?.asInt != 1) {
                throw IOException(msg ?: "HTTP ${conn.responseCode}")
            }
            // A missing or null data field fails here instead of passing null to onSuccess.
            return gson.fromJson<T>(reply.get("data"), type) ?: throw IOException("No data in the reply of $url")
        } finally {
            conn.disconnect()
        }
    }

    abstract class ResultHandler<T>(val context: Context?, val showLoading: Boolean) {

        constructor(context: Context) : this(context, false)

        constructor(showLoading: Boolean) : this(null, showLoading)

        abstract fun onSuccess(t: T)

        open fun onFailure(t: Throwable) {
            ToastUtils.showShort(t.message)
        }
    }
}
