/*
 * Answers the web layer's bridge requests on the app's side. RequestSigner builds the plain device
 * headers and the signed headers. RedirectUrlBuilder rewrites URLs. Any other action is looked up
 * by name in JsEventEnum and passed on with all its arguments.
 */
package com.fx.alife.init_model.webview_event

import android.content.Context
import android.content.Intent
import app.api.RequestSigner
import app.jsbridge.BridgeHandler
import app.util2.RedirectUrlBuilder
import com.fx.alife.ALifeApplication
import com.fx.alife.function.login.MobileLoginActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.smtt.sdk.WebView

/**
 * The app's answers to the web pages' bridge calls (set on BridgeManager by SecondInitModel):
 * the session and device headers, signed request headers, login, the session query values on
 * opened URLs, and the events of JsEventEnum for every other action.
 */
class AppBridgeHandler : BridgeHandler() {
    private val gson = Gson()

    /** getH5Config: the app's common headers (token, device, version, channel) as JSON. */
    override fun getH5Config(): String? = gson.toJson(RequestSigner.buildDeviceHeaders())

    /** constructReqHeader: param is the JSON object of the page's request parameters. */
    override fun buildRequestHeader(param: String?): String? {
        // Input that is blank, cannot be parsed or is not an object gives an empty map, so the
        // page still gets headers signed over no parameters.
        val params = HashMap<String, Any>()
        val body = param?.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        if (body != null && body.isJsonObject) {
            // Primitives keep their raw text, and arrays and objects go in as JSON text. For
            // example, {"a":1,"b":[2]} gives a="1" and b="[2]".
            body.asJsonObject.entrySet().forEach { (key, value) ->
                params[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
        return gson.toJson(RequestSigner.buildHeaders(params, null))
    }

    override fun passThrough(param: String?): String? = RedirectUrlBuilder.buildRedirectUrl(param)

    override fun openLogin() {
        val app = ALifeApplication.instance
        // NEW_TASK is needed because the screen is started from the application context, not from
        // an activity.
        app.startActivity(Intent(app, MobileLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Actions the dispatcher does not answer itself; an unknown action does nothing. */
    override fun onUnhandledCall(context: Context, webView: WebView?, action: String?, param: String?, value: String?) {
        JsEventEnum.findByEventName(action)?.baseJsEvent?.handleJump(context, webView, action, param, value)
    }
}
