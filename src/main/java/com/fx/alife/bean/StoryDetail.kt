/*
 * Holds one brand story: its pictures, goods id, discount, and the buy and share links and texts
 * its page uses.
 */
package com.fx.alife.bean

/**
 * A brand story (weekly promotion page); discountAmount in fen.
 */
class StoryDetail {
    var itemId: String? = null
    var storyPicListForApp: MutableList<String>? = null
    var discountAmount: Long? = null
    var appBuyUrl: String? = null
    var appShareUrl: String? = null
    var shareBContent: String? = null
    var shareBUrl: String? = null
}
