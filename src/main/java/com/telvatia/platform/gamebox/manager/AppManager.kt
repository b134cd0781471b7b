/*
 * Tracks open activities in a list so they can be finished in bulk.
 */
package com.telvatia.platform.gamebox.manager

import android.app.Activity

/**
 * Stack of the open activities; DdtActivity adds itself on create and removes itself on destroy.
 */
class AppManager private constructor() {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        // The same activity is never listed twice.
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * Finishes every stacked activity except those of cls.
     */
    fun finishAllActivity(cls: Class<*>) {
        // filter makes a copy, so finishActivity can remove entries from the list while this loop
        // walks the copy.
        activities.filter { it.javaClass != cls }.forEach { finishActivity(it) }
    }

    companion object {
        private val instance = AppManager()

        fun getInstance(): AppManager = instance
    }
}
