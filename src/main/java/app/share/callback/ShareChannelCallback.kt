/*
 * A single-method callback that receives the picked ChannelEnum value.
 */
package app.share.callback

import com.fx.alife.function.share.enums.ChannelEnum

/**
 * Told which channel the user picked on a share panel.
 */
interface ShareChannelCallback {
    fun onChannelSelected(channelEnum: ChannelEnum)
}
