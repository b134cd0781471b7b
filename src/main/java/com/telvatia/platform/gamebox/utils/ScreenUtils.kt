/*
 * Converts dp to pixels as dp times density plus 0.5, then truncates, so 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

object ScreenUtils {
    fun dp2px(ctx: Context, dp: Float): Int = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
