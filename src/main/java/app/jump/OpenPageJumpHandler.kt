/*
 * Carries out an open-page request whose JSON body holds the target url and display options.
 * Inside X5WebviewActivity, directType first changes the current page: redirect sets flags and
 * replace finishes it. Then http urls get webType and isLight query parameters before UrlRouter
 * routes them. Any other Activity opens the url in a new X5WebviewActivity, and remaining contexts
 * go straight to UrlRouter.
 */
package app.jump

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.bean.OpenPageBean
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import app.util2.UrlRouter

/**
 * 处理openpage原生跳转
 */
class OpenPageJumpHandler : JumpHandler() {
    override fun handleJump(
        context: Context,
        view: WebView?,
        method: String?,
        bodyText: String?,
        extra: String?
    ) {
        // Empty or blank bodies do nothing; Gson throws here on malformed JSON.
        if (bodyText.isNullOrBlank()) return
        val openPageBean = Gson().fromJson<OpenPageBean>(bodyText, OpenPageBean::class.java)
        if (context is X5WebviewActivity) {
            // With replace, the activity finishes, yet the routing below still runs.
            when (openPageBean.directType) {
                "redirect" -> {
                    context.isJsReady = true
                    // Missing backRefresh or popRefresh are stored as false.
                    context.isOnRestartTag = openPageBean.backRefresh ?: false
                    context.popRefresh = openPageBean.popRefresh ?: false
                }

                "replace" -> context.finish()
            }
            // 若传入拼接参数param（仅webType，isLight），要在原文加上
            // 若原文包含#，后方声明片段为不可拼接
            var clip = ""
            openPageBean.url?.let { url ->
                val builder = if (!url.startsWith("http")) return@let
                else {
                    var webUrl = url
                    if (url.contains("#")) {
                        clip = url.substring(url.indexOf("#"), url.length)
                        webUrl = url.substring(0, url.indexOf("#"))
                        openPageBean.url = webUrl
                    }
                    Uri.parse(webUrl).buildUpon()
                }
                openPageBean.webType?.let {
                    builder.appendQueryParameter("webType", it.toString())
                }
                openPageBean.isLight?.let {
                    builder.appendQueryParameter("isLight", it.toString())
                }
                openPageBean.url = builder.toString()
                if (clip.isNotBlank()) openPageBean.url += clip
            }
            // A null url ends the method without routing.
            UrlRouter.route(context, openPageBean.url ?: return)
        } else if (context is Activity) {
            X5WebviewActivity.start(context, openPageBean.url, true)
        } else if ((context as Any) is Fragment) {
            val activity = ((context as Any) as Fragment).requireActivity()
            X5WebviewActivity.start(activity, openPageBean.url, true)
        } else {
            UrlRouter.route(context, openPageBean.url)
        }
    }
}
