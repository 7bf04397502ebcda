/*
 * Keeps a process-wide stack of activities; push adds to the top, and remove drops a given
 * activity inside the takeIf predicate and ignores null.
 */
package h.i.c.activity

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

object ActivityStack {
    private val activityStack = Stack<AppCompatActivity>()

    fun push(activity: AppCompatActivity) {
        activityStack.add(activity)
    }

    fun remove(activity: AppCompatActivity?) {
        activity?.takeIf {
            activityStack.remove(it)
        }
    }
}
