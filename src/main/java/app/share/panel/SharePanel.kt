/*
 * Collects share channels, a listener and an Activity through chained calls, then shows them in an
 * FxCommonDialog. show() inflates the panel layout, and the dialog's onBind hands the panel view
 * the dialog, the collected items and a wrapped listener. Any channel selection is forwarded to
 * the listener and then closes the dialog.
 */
package app.share.panel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.BindCallback
import app.share.callback.ShareChannelCallback
import app.share.model2.ShareChannel
import com.fx.alife.databinding.DialogSharePanelBinding
import com.fx.alife.function.share.enums.ChannelEnum
import com.fx.module_common_base.dialog.FxCommonDialog

class SharePanel {

    var binding: DialogSharePanelBinding? = null

    var activity: Activity? = null

    /**
     * Channels in the order they were added. addItem ignores nulls, so the list never holds null
     * entries.
     */
    private val items: ArrayList<ShareChannel> by lazy { arrayListOf() }

    private var shareListener: ShareChannelCallback? = null

    fun withActivity(activity: Activity): SharePanel {
        this.activity = activity
        return this
    }

    fun withListener(listener: ShareChannelCallback): SharePanel {
        this.shareListener = listener
        return this
    }

    fun addItem(item: ShareChannel?): SharePanel {
        if (item != null) {
            this.items.add(item)
        }
        return this
    }

    fun show() {
        // activity must be set and must be a FragmentActivity; the cast on the next lines throws
        // otherwise.
        val binding = DialogSharePanelBinding.inflate(LayoutInflater.from(activity))
        FxCommonDialog.Builder()
            .contentView(binding.root)
            .fragmentManager((activity as FragmentActivity).supportFragmentManager)
            .dialogCancel(false)
            .logicListener(object : BindCallback {
                override fun onBind(view: View?, dialog: DialogFragment) {
                    binding.viewShareProgress.setContext(dialog)
                    // Without a listener, no channel callback is set, and only a click on the
                    // panel view closes the dialog.
                    shareListener?.run {
                        binding.viewShareProgress.setChannelCallback(object : ShareChannelCallback {
                            override fun onChannelSelected(channelEnum: ChannelEnum) {
                                // this@run is the caller's listener, not this wrapper, so the
                                // selection is forwarded once rather than recursing. Dismissal
                                // comes after it.
                                this@run.onChannelSelected(channelEnum)
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                    }
                    binding.viewShareProgress.setOnClickListener { dialog.dismissAllowingStateLoss() }
                    // Items are handed over after the callbacks are wired, and show() is called
                    // last.
                    binding.viewShareProgress.setItems(items)
                    binding.viewShareProgress.show()
                }
            })
            .show("TAG")
    }
}
