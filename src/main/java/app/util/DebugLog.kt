/*
 * Writes debug messages to Logcat only when ApiManager's request builder has logging enabled,
 * using that builder's tag.
 */
package app.util

import android.annotation.SuppressLint
import android.util.Log
import net.rentarex.ApiManager

object DebugLog {
    
    @SuppressLint("LogNotTimber")
    fun log(msg: String) {
        if (ApiManager.getInstance().getRequestBuilder().logEnabled) {
            Log.d(ApiManager.getInstance().getRequestBuilder().logTag, msg)
        }
    }
}
