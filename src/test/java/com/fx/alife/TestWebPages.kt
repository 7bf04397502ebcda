/*
 * Drives the pages the web view activity loads in Robolectric tests, which neither fetch pages nor
 * run their scripts. shadowWeb reaches the shadow of the system WebView behind the activity's
 * view. runPage fetches the last loaded URL over plain HTTP and scans the HTML for bridge calls.
 * It replays each call on the object registered as "nplusapp", then drains the main looper so that
 * work the handlers posted has run. Call runPage only after the activity has loaded a page,
 * because it starts from lastLoadedUrl.
 */
package com.fx.alife

import android.app.Activity
import app.jsbridge.JsBridge
import com.torrerex.module_webview.X5WebviewActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import java.net.URL

/**
 * Robolectric's WebView records the URL it is given but neither fetches it nor runs scripts. Here
 * the test plays the browser: it fetches the page the X5 view was pointed at from the stand-in
 * server and makes the page's calls of the app's JS bridge (`nplusapp.invokeHandler(...)`) on the
 * object the activity registered under that name.
 */
object TestWebPages {
    /**
     * Only calls whose action and parameter are single-quoted and whose id is a literal integer
     * are found. For example, nplusapp.invokeHandler('openPage', '', 2) yields action openPage, an
     * empty parameter and id 2. Calls with double quotes or computed arguments are skipped.
     */
    private val BRIDGE_CALL = Regex("""nplusapp\.invokeHandler\('([^']*)',\s*'([^']*)',\s*(-?\d+)\)""")

    /** The system WebView inside the X5 view (the X5 core is absent, so X5 wraps the system one). */
    fun shadowWeb(activity: X5WebviewActivity): ShadowWebView =
        shadowOf(activity.webView!!.view as android.webkit.WebView)

    /** Fetches the loaded page and runs its bridge calls; returns the page's HTML. */
    fun runPage(activity: X5WebviewActivity): String {
        val web = shadowWeb(activity)
        // The whole URL is requested as loaded, so query parameters such as the session token go
        // to the server too.
        val html = URL(web.lastLoadedUrl).readText()
        val bridge = web.getJavascriptInterface("nplusapp") as JsBridge
        for (call in BRIDGE_CALL.findAll(html)) {
            val (action, param, id) = call.destructured
            // Calls run in the order they appear in the page. An id outside Int range makes toInt
            // throw.
            bridge.invokeHandler(action, param, id.toInt())
        }
        // Anything the handlers posted to the main looper, such as a loadUrl answer or an activity
        // start, has happened by the time runPage returns.
        ShadowLooper.idleMainLooper()
        return html
    }

    /** The activity intent that [from] started last, or null. */
    fun nextStarted(from: Activity) = shadowOf(from).nextStartedActivity
}
