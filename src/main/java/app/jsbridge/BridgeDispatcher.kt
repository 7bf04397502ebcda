/*
 * Routes an action name sent from page script to the handler registered on BridgeManager. Two
 * actions reply through BridgeManager.callbackJs with the handler's string, or an empty string
 * when no handler is set. A third action calls openLogin. Every other action, including a null
 * one, goes to the handler's onUnhandledCall with the context, view, param and callbackId.
 */
package app.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class BridgeDispatcher{
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private  var instance:BridgeDispatcher? = null
         private var weakInstance:WeakReference<BridgeDispatcher>? = null
        /**
         * Locks on the companion. After the first call sets instance, that strong reference is
         * returned each time, so the weak reference only matters during the first call. If its get
         * yields null there, a fresh, unstored dispatcher is returned.
         */
        fun getInstance(): BridgeDispatcher {
            synchronized(this) {
                if(instance == null){
                    if(weakInstance == null || weakInstance?.get() == null){
                        weakInstance = WeakReference(
                            BridgeDispatcher()
                        )
                    }
                    instance = weakInstance?.get()
                }
                return instance?:BridgeDispatcher()
            }

        }
    }

    fun dispatch(context: Context, view: WebView?, action: String?, param: String?, callbackId: String){
        when (action) {
            "getH5Config" ->
                BridgeManager.getInstance().callbackJs(
                    view,
                    BridgeManager.getInstance().handler?.getH5Config()
                        ?: "",
                    callbackId
                )
            "openLogin" -> {
                // With no handler the action is silently dropped, and openLogin sends no callback,
                // so the page's callbackId never gets a reply here.
                val bridgeHandler = BridgeManager.getInstance().handler?:return
                bridgeHandler.openLogin()
            }
            "constructReqHeader" ->
                BridgeManager.getInstance().callbackJs(
                    view,
                    BridgeManager.getInstance().handler?.buildRequestHeader(param)
                        ?: "",
                    callbackId
                )
            else -> BridgeManager.getInstance().handler?.onUnhandledCall(context,view,action,param,callbackId)
        }
    }

}
