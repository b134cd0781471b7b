/*
 * Builds its two children in code, so a layout declares only the bar itself. The back arrow
 * searches up the context chain for the activity it should finish.
 */
package com.telvatia.platform.gamebox.ui.view.topbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Title bar: a back arrow that finishes the host activity and a centred title. The title comes from
 * `android:text` in the layout or from [setTitle].
 */
class TopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleTv = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 48 dp in pixels, used for the arrow's width and for the title's end margin.
        val side = (48 * resources.displayMetrics.density).toInt()
        val back = TextView(context).apply {
            text = "‹"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            contentDescription = "返回"
            setOnClickListener { hostActivity()?.finish() }
        }
        addView(back, LayoutParams(side, LayoutParams.MATCH_PARENT))
        titleTv.gravity = Gravity.CENTER
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleTv.setSingleLine()
        // The empty end margin balances the back arrow, so the title stays centred.
        addView(titleTv, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { marginEnd = side })
        // Reads android:text from the layout. Without it, getString returns null and the title
        // starts empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        setTitle(a.getString(0))
        // The TypedArray must be recycled once it has been read.
        a.recycle()
    }

    fun setTitle(title: String?) {
        titleTv.text = title
    }

    private fun hostActivity(): Activity? {
        var c: Context? = context
        // Inflated views often get a ContextThemeWrapper, so wrappers are peeled off until an
        // Activity is found. If none is found, the back tap does nothing.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
