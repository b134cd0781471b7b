/*
 * Fill viewport stretches a short tab row to the full width, while a wider row scrolls.
 */
package com.telvatia.platform.gamebox.ui.view.slidingtablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** Horizontally scrolling tab strip that fills its width and hides the scroll bar. */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
    }
}
