package com.fx.config.init

import android.app.Application
import android.content.Intent
import android.widget.Toast
import app.alife.config.AppConfig
import app.api.ApiService
import app.api.RequestSigner
import app.jsbridge.BridgeManager
import app.paging.AppPrefs
import app.router.result.ActivityRouteHandler
import app.util2.RouterPaths
import com.framework.lib_network.remote.ApiException
import com.fx.alife.R
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.alife.init_model.webview_event.AppBridgeHandler
import com.fx.module_common_base.base.BaseInitModel
import h.u.a.a.Router
import net.jalvovia.callback.ErrorCallback
import net.jalvovia.callback.ParamsProvider
import net.rentarex.ApiManager

/**
 * The network client, the router and the web pages' bridge handler. The client calls ApiService
 * on the stored root domain (the debug environment), or AppConfig's API URL when none is stored;
 * every request is signed with the session's headers.
 */
class SecondInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
        val rootDomain = AppPrefs.getRootDomain().ifBlank { AppConfig.API_URL }
        ApiManager.getInstance().getRequestBuilder()
            .withBaseUrl(rootDomain)
            .withServiceClass(ApiService::class.java)
            .withRequestListener(SignedHeaders())
            .withResultListener(NetworkErrors(app))
            .getClient()
            .build(app)
        // Links under alife://page_router open the activities annotated with their path;
        // ActivityRouteHandler starts them, through ForResultFragment when a request has a callback.
        Router.init(RouterPaths.ROUTER_SCHEME, RouterPaths.ROUTER_HOST)
        Router.setActivityLauncher(ActivityRouteHandler)
        // Web pages' bridge calls (session headers, login, openPage) are answered by the app.
        BridgeManager.getInstance().handler = AppBridgeHandler()
    }

    /** Headers of each request: token, device, time and the signature of its parameters. */
    class SignedHeaders : ParamsProvider() {
        override fun buildParams(map: HashMap<String, Any?>, extra: String?): HashMap<String, Any?> {
            val params = HashMap<String, Any>()
            map.forEach { (key, value) -> if (value != null) params[key] = value }
            return HashMap(RequestSigner.buildHeaders(params, extra))
        }
    }

    /** Errors no screen handles itself: the server's message is shown; a lost login goes to login. */
    class NetworkErrors(private val app: Application) : ErrorCallback() {
        override fun onNetworkError(e: Exception) = toast(e.message)

        override fun onTimeoutError(e: Exception) = toast(app.getString(R.string.error_network_server_eorro))

        override fun onConnectionError(e: Exception) = toast((e as? ApiException)?.msg ?: e.message)

        override fun onResponseError(e: Exception) = toast(app.getString(R.string.error_network_server_eorro))

        override fun onUnexpectedError(e: Throwable) {
            if (e is ApiException && e.code == 40003) {
                AppPrefs.clearSession()
                app.startActivity(Intent(app, MobileLoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            toast((e as? ApiException)?.msg ?: e.message)
        }

        private fun toast(msg: String?) {
            if (!msg.isNullOrBlank()) Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
