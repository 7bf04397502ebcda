/*
 * Builds the share panel's channel buttons from ShareChannel entries and supplies a default list
 * of the two WeChat channels. bindChannels inflates one TextView per entry into the binding's
 * container and wires each click to the callback with that entry's channel. It then registers the
 * assigned view ids with ballFlow so the flow lays those views out.
 */
package app.share.ui2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.paging.DrawableUtils
import app.share.callback.ShareChannelCallback
import app.share.model.ShareData
import app.share.model2.ShareChannel
import com.fx.alife.R
import com.fx.alife.databinding.ViewSharePanelBinding
import com.fx.alife.function.share.enums.ChannelEnum

class ShareChannelPanel {

    @SuppressLint("InflateParams")
    fun bindChannels(
        activity: FragmentActivity?,
        binding: ViewSharePanelBinding?,
        list: ArrayList<ShareChannel>?,
        shareData: ShareData?,
        listener: ShareChannelCallback?
    ) {
        // A null list throws here, so the safe call on the next line always sees a list.
        val ids = IntArray(list?.size!!)
        list?.forEachIndexed { index, shareChannel ->
            var tv = LayoutInflater.from(activity).inflate(R.layout.view_channel, null) as TextView
            tv.text = activity?.getString(shareChannel.textRes)
            // Ids are index plus 100, so the third entry gets 102, and the same value goes into
            // ids so ballFlow references exactly these views.
            tv.id = (index + 100)
            tv.setCompoundDrawables(
                null,
                DrawableUtils.getDrawableWithBounds(activity?.baseContext, shareChannel.iconRes),
                null,
                null
            )
            tv.setOnClickListener {
                 // An entry with a null channel throws when clicked, not when bound.
                 listener?.onChannelSelected(shareChannel.channel!!)
            }
            binding?.viewMian?.addView(tv)
            ids[index] = index + 100
        }
        binding?.ballFlow?.referencedIds  = ids

        // Caps the flow's wrap count at 5, so two channels give 2 and eight give 5.
        var maxNumber = if(ids.size>5) 5 else ids.size
        binding?.ballFlow?.setMaxElementsWrap(maxNumber)
             }

    fun createDefaultChannels(): ArrayList<ShareChannel> {

        val list = arrayListOf<ShareChannel>()
        list.add(ShareChannel(R.mipmap.icon_share_wx, R.string.str_share_wx, ChannelEnum.WECHAT_PY))
        list.add(ShareChannel(R.mipmap.icon_share_wxpyq, R.string.str_share_pyq, ChannelEnum.WECHAT_PYQ))
        return list
    }


    }
