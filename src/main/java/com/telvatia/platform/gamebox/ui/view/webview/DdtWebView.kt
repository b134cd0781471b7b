/*
 * A WebView built on BridgeWebView that applies one fixed set of page settings from every
 * constructor and loads URLs after rewriting their query string. Both load methods parse the URL's
 * existing parameters into an insertion-ordered map, add their own entries, and rebuild host and
 * path plus the map as the query. loadUrlWithToken adds only the user token. loadUrlWithSign adds
 * device, account, channel and time fields, and last an MD5 sign that generateSign computes over
 * every other entry.
 */
package com.telvatia.platform.gamebox.ui.view.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import com.telvatia.common.utils.SecurityUtils
import com.telvatia.common.utils.Utils
import com.telvatia.jsbridge.BridgeWebView
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.utils.UrlParse
import com.telvatia.platform.gamebox.utils.UtilForOaid
import com.tencent.smtt.sdk.WebSettings

import java.util.Arrays

class DdtWebView : BridgeWebView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init() {
        initSettings()
    }

    private fun initSettings() {
        val webSettings: WebSettings = this.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        
        // 设置允许访问文件数据
        webSettings.allowFileAccess = true
        
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false)
        //设置是否支持缩放
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.blockNetworkImage = false

        // mediaPlaybackRequiresUserGesture exists from API 17 on. It is turned off so pages can
        // start media without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.mediaPlaybackRequiresUserGesture = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 禁止混合内容：HTTPS 页面不加载 HTTP 资源
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Keeps the existing user agent and appends a marker, so the original browser
        // identification stays in front.
        webSettings.userAgentString = webSettings.userAgentString + " ddtBox/131"
    }

    fun loadUrlWithToken(url: String) {
        val params = mutableMapOf<String, String>()
        params.putAll(UrlParse.getUrlParams(url))
        // put overwrites a token already in the URL but keeps its place in the map. With no
        // logged-in user the value is empty.
        params["token"] = AccountManager.getInstance().getUser()?.token.orEmpty()

        var nUrl = UrlParse.getUrlHostAndPath(url)
        var index = 0
        for ((key, value) in params) {
            // The first entry gets "?" and the rest "&". For example, {a=1, token=x} gives
            // host/path?a=1&token=x.
            nUrl += (if (index == 0) "?" else "&") + "$key=$value"
            index++
        }
        super.loadUrl(nUrl)
    }

    fun loadUrlWithSign(url: String) {
        val deviceData = DeviceData()
        val params = mutableMapOf<String, String>()
        params.putAll(UrlParse.getUrlParams(url))
        //设备id
        params["udid"] = deviceData.getImei().orEmpty()
        //用户账号
        params["uname"] = AccountManager.getInstance().getUser()?.uname.orEmpty()
        //用户ID
        params["uid"] = AccountManager.getInstance().getUser()?.uid.orEmpty()
        //设备类型
        params["device"] = "android"
        //	游戏ID
        params["appid"] = "349"
        //	渠道
        params["channel"] = Utils.getAgent(context).orEmpty()
        //	秒级时间戳
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        //	访问的地方
        params["source"] = "box"
        //imei
        params["imei"] = deviceData.getImei().orEmpty()

        params["oaid"] = UtilForOaid.getOaid()
        //当前包名
        params["package"] = context.packageName

        //	token
        params["token"] = AppConstants.gtoken.orEmpty()

        // The sign is computed before "sign" is in the map, so it covers every other parameter,
        // including those from the original URL. A null digest becomes an empty sign.
        params["sign"] = generateSign(params).orEmpty()

        var nUrl = UrlParse.getUrlHostAndPath(url)
        var index = 0
        for ((key, value) in params) {
            nUrl += (if (index == 0) "?" else "&") + "$key=$value"
            index++
        }
        super.loadUrl(nUrl)
    }

    /**
     * 生成签名：按键排序拼接参数值，再加密钥取MD5
     */
    private fun generateSign(map: Map<String, String>): String? {
        val stringBuffer = StringBuffer()
        val array = map.keys.toTypedArray()
        // Keys are sorted in natural String order and only the values are joined, with no
        // separators. For example, {uid=7, appid=349} gives "3497" before the fixed suffix, so any
        // change to a value or key set changes the sign.
        Arrays.sort(array)
        for (key in array) {
            stringBuffer.append(map[key] ?: "")
        }
        stringBuffer.append("SIGN_SECRET_PLACEHOLDER")
        return SecurityUtils.getMD5Str(stringBuffer.toString())
    }
}
