/*
 * Holds one share channel's icon and label resource ids and its channel.
 */
package app.share.model2

import com.fx.alife.function.share.enums.ChannelEnum

class ShareChannel(var iconRes: Int=0, var textRes: Int=0, var channel: ChannelEnum?) {
}
