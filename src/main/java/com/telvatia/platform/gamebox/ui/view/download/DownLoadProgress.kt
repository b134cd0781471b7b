/*
 * A centred label whose text is rebuilt in the bean setter.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

/** The download button of a game: "下载" with the game's size when it is known. */
class DownLoadProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    var bean: GameBean? = null
        set(value) {
            field = value
            val size = value?.gamesize
            // A null bean or an empty size gives the plain label. A size of "120" gives "下载 120M".
            text = if (size.isNullOrEmpty()) "下载" else "下载 ${size}M"
        }

    init {
        gravity = Gravity.CENTER
    }
}
