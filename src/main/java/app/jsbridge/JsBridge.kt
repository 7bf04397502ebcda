/*
 * Exposes invokeHandler to page script. Each call is reposted to the main looper, so dispatch and
 * the WebView calls it triggers run on the UI thread. From there it is forwarded to
 * BridgeDispatcher, and any exception is printed. A value of -1 stands for no callback and becomes
 * an empty callbackId; any other int is sent as its decimal text.
 */
package app.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView

class JsBridge(val context: Context, private val webView: WebView? = null)  {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun invokeHandler(action: String?, param: String?, value: Int){
         mainHandler.post {
             Companion.invokeHandler(this,action,param,value)
         }
    }

    companion object {
        private fun invokeHandler(
            bridge: JsBridge,
            action: String?,
            param: String?,
            value: Int
        ){
            try {
                BridgeDispatcher.getInstance().dispatch(bridge.context,bridge.webView,action,param, if(value==-1) "" else value.toString())
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
