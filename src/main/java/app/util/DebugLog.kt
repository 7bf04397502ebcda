package app.util

import android.annotation.SuppressLint
import net.rentarex.ApiManager

object DebugLog {
    
    @SuppressLint("LogNotTimber")
    fun log(msg: String) {
        if (ApiManager.getInstance().getRequestBuilder().isLogEnabled()) {
            ApiManager.getInstance().getRequestBuilder().printLog()
        }
    }
}
