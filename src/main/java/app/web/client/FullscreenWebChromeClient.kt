/*
 * A WebChromeClient for the X5 WebView. It copies page titles into a TextView, shows load
 * progress, asks the user about geolocation per request, and handles fullscreen video. Fullscreen
 * is tracked by fullscreenView: onShowCustomView puts the view into videoContainer, saves its
 * callback and switches to landscape. onHideCustomView reverses those steps, returning to
 * portrait, and clears fullscreenView so a later show can proceed.
 */
package app.web.client

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 全屏WebChromeClient
 *
 * @property activity Activity?
 * @property titleView TextView?
 * @property progressBar ProgressBar?
 * @property fullscreenView View?
 * @property videoContainer FrameLayout?
 * @property customViewCallback CustomViewCallback?
 */
open class FullscreenWebChromeClient constructor(
    activity: Activity,
    titleView: TextView?,
    progressBar: ProgressBar?,
    videoContainer: FrameLayout?,
) : WebChromeClient() {

    /**
     * Set once in init and never reassigned, so the client holds the Activity for its whole
     * lifetime.
     */
    private var activity: Activity?
    private var titleView: TextView?
    private var progressBar: ProgressBar?
    private var fullscreenView: View? = null
    private var videoContainer: FrameLayout?
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    init {
        this.activity = activity
        this.titleView = titleView
        this.progressBar = progressBar
        this.videoContainer = videoContainer
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String, callback: GeolocationPermissionsCallback
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        val host = activity
        // A missing or finishing Activity gets an immediate denial instead of a dialog that could
        // not be shown.
        if (host == null || host.isFinishing) {
            callback.invoke(origin, false, false)
            return
        }
        // 由用户决定是否允许定位权限，不保存授权
        AlertDialog.Builder(host)
            .setMessage("$origin 请求获取您的位置信息")
            .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
            .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
            .setOnCancelListener { callback.invoke(origin, false, false) }
            .show()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHideCustomView() {
        // The null check means a hide without a prior show, or a second hide, does nothing.
        if (fullscreenView == null) {
            return
        }
        videoContainer?.visibility = View.GONE
        fullscreenView?.visibility = View.GONE
        fullscreenView?.let { videoContainer?.removeView(it) }
        // The callback is told the view is gone before the references are cleared.
        customViewCallback?.onCustomViewHidden()
        fullscreenView = null
        // Always returns to portrait, whatever orientation was in use before fullscreen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onHideCustomView()
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Example: at 60 the bar is visible with value 60; at 100 it is hidden.
        progressBar?.visibility = if (progress < 100) View.VISIBLE else View.GONE
        progressBar?.progress = progress
        super.onProgressChanged(view, progress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // Empty titles are ignored, so the last non-empty title stays shown.
        if (!TextUtils.isEmpty(title)) {
            titleView?.text = title
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // If a view is already fullscreen, the new request is refused at once through its own
        // callback, and the current view and callback stay in place.
        if (fullscreenView != null) {
            callback.onCustomViewHidden()
            return
        }
        fullscreenView = view
        // The view is added each time, and onHideCustomView removes it from the container again.
        videoContainer?.addView(fullscreenView)
        videoContainer?.visibility = View.VISIBLE
        customViewCallback = callback
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
