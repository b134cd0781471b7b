/*
 * Keeps one flag that flips on each tap; only maxLines changes, and no outside state is involved.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/** Text shown in two lines at first; a tap expands it to full length and a second tap folds it again. */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var expanded = false

    init {
        maxLines = FOLDED_LINES
        // The ellipsis shows only while folded, since unlimited lines never cut the text.
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        }
    }

    private companion object {
        const val FOLDED_LINES = 2
    }
}
