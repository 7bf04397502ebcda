/*
 * Two ways to close the app: finishing the current activity stack, or asking ActivityManager to
 * finish every task the app owns.
 */
package app.paging

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/**
 * Leaving the app: show is the second back press within the prompt window (see runThrottled),
 * exitApp ends the app from any context.
 */
object ExitPrompt {
    /** Closes the activity and every activity below it in the task. */
    fun show(activity: Activity) {
        activity.finishAffinity()
    }

    /** Finishes and removes all of the app's tasks. */
    fun exitApp(context: Context) {
        // If the service cannot be obtained as an ActivityManager, the call returns without
        // closing anything.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        manager.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
