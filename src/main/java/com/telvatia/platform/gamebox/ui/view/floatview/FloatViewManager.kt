/*
 * One instance for the whole app keeps the shown floating view, so a new show removes the previous
 * one, even if it was on another activity.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Holds the one floating view the app shows above an activity's content. */
class FloatViewManager private constructor() {
    private var floatView: View? = null

    /** Shows [view] floating at the end edge of [activity]'s content, replacing any earlier one. */
    fun showFloatView(activity: Activity, view: View) {
        hideFloatView()
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL)
        // With no content view, the old view has already been removed and nothing new is shown.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // view must not already have another parent, or addView throws.
        content.addView(view, lp)
        floatView = view
    }

    /** Takes the floating view off the screen, if one is shown. */
    fun hideFloatView() {
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }

    companion object {
        private val instance = FloatViewManager()

        @JvmStatic
        fun getInstance(): FloatViewManager = instance
    }
}
