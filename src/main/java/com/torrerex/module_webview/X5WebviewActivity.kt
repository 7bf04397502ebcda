/*
 * Hosts a web page in a Tencent X5 WebView with back, close and refresh buttons. start() stores
 * the field-joining flag in the companion object and launches the activity with the URL as an
 * extra. onCreate binds the views, sets up the WebView, its clients and the JS bridge, optionally
 * rewrites the URL through the bridge handler, remembers it and loads it. onResume styles the
 * system bars from that remembered URL's query, and onRestart calls the page's onRestart() script
 * when the flags allow.
 */
package com.torrerex.module_webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.jsbridge.JsBridge
import app.jsbridge.BridgeManager
import app.assets.AssetReader
import app.webclient.SchemeWebClient
import app.web.client.FullscreenWebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmStatic

class X5WebviewActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        //数据拼接
        var isConcatenateFields: Boolean = true

        private const val URL = "url"

        /**
         * 打开网页
         *
         * @param context
         * @param url String 网页地址
         */
        @JvmStatic
        fun start(context: Context, url: String?, concatenateFields: Boolean? = true) {
            // Passing null leaves the value set by an earlier call in place.
            if (concatenateFields != null) {
                this.isConcatenateFields = concatenateFields
            }
            val intent = Intent(context, X5WebviewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    private var webType: Int = 1
    private var isLight: Boolean = false//状态栏文字是否为浅色

    private var injectJs: String? = null

    var isJsReady = false
    var isOnRestartTag = false
    var popRefresh = false

    var webView: WebView? = null //腾讯X5内核WebView
    var viewVideo: FrameLayout? = null
    var progressBar: ProgressBar? = null

    var tvTitle: TextView? = null
    var ivClose: ImageView? = null
    var ivRefresh: ImageView? = null
    var ivBack: ImageView? = null

    private fun initImmersionBar(newUrl: String) {
        val uri = Uri.parse(newUrl)
        val webType = uri.getQueryParameter("webType")
        val webTypeInt = webType?.toIntOrNull()
        // For example, "?webType=2" gives 2, while "?webType=abc" or no webType parameter gives 1.
        this.webType = if (webType == null || webTypeInt == null) 1 else webTypeInt
        this.isLight = uri.getBooleanQueryParameter("isLight", false)
        val immersionBar = ImmersionBar.with(this)
        // Type 2 draws the page under a transparent status bar. Any other type fits the system
        // windows under a white bar. When isLight is true, the bar text and navigation icons are
        // light, because the dark-font flags are negated.
        if (this.webType == 2) {
            immersionBar.transparentStatusBar().statusBarDarkFont(!isLight).navigationBarDarkIcon(!isLight)
        } else {
            immersionBar.fitsSystemWindows(true).statusBarColor(android.R.color.white)
                .statusBarDarkFont(!isLight).navigationBarDarkIcon(!isLight)
        }
        immersionBar.init()
    }

    fun initListener() {
        ivBack?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        ivRefresh?.setOnClickListener(this)
    }

    fun initWebview() {
        val webSetting: WebSettings? = webView?.settings
        webSetting?.javaScriptEnabled = true
        webSetting?.useWideViewPort = true
        webSetting?.loadWithOverviewMode = true
        webSetting?.allowFileAccess = true
        webSetting?.javaScriptCanOpenWindowsAutomatically = true
        webSetting?.loadsImagesAutomatically = true
        webSetting?.defaultTextEncodingName = "utf-8"
        webSetting?.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSetting?.useWideViewPort = true
        webSetting?.domStorageEnabled = true
        webSetting?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting?.textZoom = 100
        // The lambda given to SchemeWebClient clears all three restart flags, so onRestart stops
        // calling the page hook until they are set again.
        webView?.webViewClient = SchemeWebClient(this, "") {
            isJsReady = false
            isOnRestartTag = false
            popRefresh = false
        }
        webView?.webChromeClient = FullscreenWebChromeClient(this,tvTitle,progressBar,viewVideo)
        // Page scripts reach JsBridge under the global name nplusapp.
        webView?.addJavascriptInterface(JsBridge(this, webView!!), "nplusapp")
    }

    /**
     * 新的webUrl，onResume 中用于设置状态栏
     */
    private var newWebUrl: String? = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            //后退
            R.id.ivBack -> {
                webView?.canGoBack()
                // Steps back through the WebView history while it has entries, and closes the
                // activity once it has none.
                if (webView?.canGoBack()!!) {
                    webView?.goBack()
                } else {
                    finish()
                }
            }
            //关闭
            R.id.ivClose -> finish()
            //刷新
            R.id.ivRefresh -> webView?.reload()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        injectJs = AssetReader.readAssetText(this, "")
        var targetUrl = intent.getStringExtra(URL)
        webView = findViewById(R.id.webview)
        ivBack = findViewById(R.id.ivBack)
        ivClose = findViewById(R.id.ivClose)
        ivRefresh = findViewById(R.id.ivRefresh)
        tvTitle = findViewById(R.id.tvTitle)
        viewVideo = findViewById(R.id.viewVideo)
        progressBar = findViewById(R.id.progress)
        initWebview()
        initListener()
        // Only when the flag is on is the URL replaced by the bridge handler's passThrough result.
        // If no handler is set, the safe call makes the URL null.
        if (isConcatenateFields) {
            targetUrl = BridgeManager.getInstance().handler?.passThrough(targetUrl)
        }
        // Stored so that onResume can reapply the bar style from this URL's query.
        newWebUrl = targetUrl
        webView?.loadUrl(targetUrl)
    }

    override fun onRestart() {
        super.onRestart()
        // The page's onRestart() is called only when the JS side is marked ready and at least one
        // of the two refresh flags is set.
        if ((isOnRestartTag || popRefresh) && isJsReady) {
            webView?.loadUrl("javascript:onRestart()")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bar style is reapplied after returning from another
        // screen.
        initImmersionBar(newWebUrl ?: "")
    }
}
