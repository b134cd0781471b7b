/*
 * Clips the image to the view outline, which clipToOutline turns on.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/** An image clipped to a rounded square, as game icons are shown. */
class OvalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The corner radius is a fifth of the shorter side, so a 100 by 80 px icon gets 16
                // px corners.
                outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 5f)
            }
        }
        clipToOutline = true
    }
}
