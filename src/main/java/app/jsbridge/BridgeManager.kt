/*
 * Holds the current BridgeHandler and sends results back to the page. It does this by loading a
 * javascript: URL that calls FXJSBridge.invokeCallbackHandler with the callback id and the result.
 * Both values are escaped so they fit inside the single-quoted JS string literals built around
 * them.
 */
package app.jsbridge

import android.annotation.SuppressLint
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class BridgeManager {
    var handler: BridgeHandler? = null

    fun callbackJs(view: WebView?, result: String? = "", callbackId: String){
        // result.toString() turns a null result into the text "null", which is then sent as an
        // ordinary string.
        view?.loadUrl("javascript:FXJSBridge.invokeCallbackHandler('" + escapeJs(callbackId) + "','" + escapeJs(result.toString()) + "')")
    }

    private fun escapeJs(value: String): String {
        val out = StringBuilder(value.length)
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == ' ' || c == '_' || c == '-' || c == '.' || c == ',') {
                out.append(c)
            } else {
                out.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
            }
        }
        return out.toString()
    }
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BridgeManager? = null
        private var weakInstance: WeakReference<BridgeManager>? = null
        /**
         * Same pattern as BridgeDispatcher.getInstance: the first call stores a strong reference,
         * and later calls return that same manager, so the handler set on it persists.
         */
        fun getInstance(): BridgeManager {
                synchronized(this) {
                    if (instance == null) {
                        if (weakInstance == null || weakInstance?.get() == null) {
                            weakInstance = WeakReference(
                                BridgeManager()
                            )
                        }
                        instance = weakInstance?.get()
                    }
                    return instance ?: BridgeManager()
                }
            }
    }

}
