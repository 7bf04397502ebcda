/*
 * Receives the result of a share, tagged with the channel it was reported for.
 */
package app.share.callback

import com.torrerex.share.channel.ShareChannelEnum

/**
 * 第三方分享回调
 */
interface ShareCallback {

    fun onSuccess(channel: ShareChannelEnum?)

    fun onFailure(channel: ShareChannelEnum?)
}
