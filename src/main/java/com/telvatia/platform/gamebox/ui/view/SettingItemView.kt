/*
 * The arrow is two strokes drawn after the text, and the padding leaves room for it.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** A settings row: its text on the left and a small arrow drawn on the right. */
class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private val density = resources.displayMetrics.density
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF999999.toInt()
        strokeWidth = 1.5f * density
        style = Paint.Style.STROKE
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val side = (16 * density).toInt()
        // The right padding is twice the left, keeping the text off the arrow drawn 16 dp from the
        // edge.
        setPadding(side, paddingTop, side * 2, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width - 16 * density
        val y = height / 2f
        val d = 5 * density
        // Draws a right-pointing chevron with its tip 16 dp in from the right and arms 5 dp long.
        // At density 3 the tip is 48 px in and each arm spans 15 px.
        canvas.drawLine(x - d, y - d, x, y, arrowPaint)
        canvas.drawLine(x, y, x - d, y + d, arrowPaint)
    }
}
