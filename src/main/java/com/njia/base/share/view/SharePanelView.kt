/*
 * Collects a host dialog, a channel callback and a list of extra channels through setters. show
 * then builds a fresh ShareChannelPanel, appends the extras to its default channels and lets it
 * bind them into this view's inflated layout. The setters must run before show, because nothing
 * here rebinds when they change.
 */
package com.njia.base.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.share.callback.ShareChannelCallback
import app.share.model2.ShareChannel
import app.share.ui2.ShareChannelPanel
import com.fx.alife.databinding.ViewSharePanelBinding

/**
 * The share panel's body: the WeChat channels (ShareChannelPanel's defaults) followed by the
 * extra channels set with setItems, each reporting its choice to the channel callback.
 */
class SharePanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ViewSharePanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var dialog: DialogFragment? = null
    private var channelCallback: ShareChannelCallback? = null
    /**
     * Filled by copying in setItems, so later changes to the caller's list do not reach the panel.
     */
    private val items = arrayListOf<ShareChannel>()

    /** The dialog hosting the panel; its activity is the one the channels work in. */
    fun setContext(dialog: DialogFragment) {
        this.dialog = dialog
    }

    fun setChannelCallback(callback: ShareChannelCallback) {
        this.channelCallback = callback
    }

    fun setItems(list: List<ShareChannel>) {
        items.clear()
        items.addAll(list)
    }

    /**
     * Each call creates a new ShareChannelPanel and binds its channels again.
     */
    fun show() {
        val panel = ShareChannelPanel()
        val channels = panel.createDefaultChannels()
        channels.addAll(items)
        // A missing dialog, or one not attached to an activity, passes a null activity.
        panel.bindChannels(dialog?.activity, binding, channels, null, channelCallback)
    }
}
