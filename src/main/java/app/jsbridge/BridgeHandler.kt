/*
 * Base for app-supplied bridge behaviour. Each hook has a default that does nothing, returns an
 * empty string or echoes its input, so subclasses override only what they need.
 */
package app.jsbridge

import android.content.Context
import com.tencent.smtt.sdk.WebView

abstract class BridgeHandler {
    open fun buildRequestHeader(param: String?):String?{
        return ""
    }
    open fun getH5Config():String?{
        return ""
    }
    open fun onUnhandledCall(
        context: Context,
        webView: WebView?,
        action: String?,
        param: String?,
        value: String?,
    ) {}
    open fun passThrough(param: String?):String?{
        return param
    }
    open fun openLogin(){}
}
