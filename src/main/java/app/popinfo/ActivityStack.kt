/*
 * Keeps a process-wide list of registered activities so that finishAll can close each one that is
 * not already finishing and then empty the list.
 */
package app.popinfo

import android.app.Activity

/**
 * アクティビティスタック管理
 */
object ActivityStack {
    private val activities = ArrayList<Activity>()
    fun addActivity(activity: Activity) { activities.add(activity) }
    fun removeActivity(activity: Activity) { activities.remove(activity) }
    fun finishAll() {
        for (activity in activities) { if (!activity.isFinishing) activity.finish() }
        activities.clear()
    }
}
