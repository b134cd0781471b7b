/*
 * Extends the com.tencent.smtt.sdk WebView unchanged, passing the three standard view constructors
 * through so it can be built from code or inflated from XML.
 */
package com.telvatia.jsbridge

import android.content.Context
import android.util.AttributeSet

import com.tencent.smtt.sdk.WebView

open class BridgeWebView : WebView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
