/*
 * WebView client that catches navigation to certain app schemes and opens them through intents
 * instead of loading them. It also runs the js script when a page starts and when it finishes.
 * Both shouldOverrideUrlLoading variants pass the URL to handleUrl, which tries the Alipay check,
 * then tel:, then Meituan, in that order. A true result stops the WebView from loading the URL.
 * Exceptions thrown while starting the tel or Meituan intents are caught in handleUrl, which shows
 * a toast and still consumes the URL.
 */
package app.webclient

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

open class SchemeWebClient(activity:Activity,private val js:String? = "",callback:(()->Unit)?= null):
    WebViewClient() {
    companion object {
        fun onPageEvalFinished(value: String?) {}
        fun onPageEvalStarted(value: String?) {}
    }

    var activity: Activity? = activity
    private fun handleAlipayScheme(view: WebView, url: String): Boolean {
        if (url.contains("alipays://platformapi")) { // 如果是直接打开客户端
            try {
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    activity?.finish()
                }
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity,
                   "未安装相应的客户端",
                    Toast.LENGTH_LONG).show()

            }
            return true
        }
        return false
    }

    private fun handleTelScheme(url: String):Boolean {
        // Dialer intents are started without a catch here; a failure falls to handleUrl, which
        // shows a notice and consumes the URL.
        if (url.startsWith("tel:")) { // 如果是拨号
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(intent)
            return true
        }
        return false
    }

    private  fun handleMeituanScheme(url: String):Boolean {
        // FLAG_ACTIVITY_NEW_TASK makes the target app start in its own task rather than on top of
        // this activity's stack.
        if (url.startsWith("imeituan://")) { // 如果是直接打开客户端
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent)
            return true
        }
        return false
    }

    private fun handleUrl(view: WebView, url: String): Boolean {
        try {
            if (handleAlipayScheme(view,url)) return true
            if (handleTelScheme(url)) return true
            if (url.startsWith("pinduoduo://")) {

            }
            // The Meituan check's result decides the outcome: false means no scheme matched, and
            // the WebView loads the URL normally.
            return handleMeituanScheme(url)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity,
                "未安装相应的客户端",
                Toast.LENGTH_LONG).show()
            return true
        }

    }
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)

        // The script's result string is handed to the companion's hook, whose body is empty, so
        // nothing acts on it.
        view?.evaluateJavascript(js){
            onPageEvalStarted(it)
        }
    }
    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        view?.evaluateJavascript(js) {
            onPageEvalFinished(it)
        }
    }
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        if (handleUrl(view,url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

   override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // view must be non-null, since !! throws otherwise. A null url becomes the text "null",
        // which matches no scheme and falls through to the default handling.
        if (handleUrl(view!!,url.toString())) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

}
