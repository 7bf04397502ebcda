/*
 * Holds one banner's target kind, ids, titles, link and picture, each null when the reply leaves
 * it out.
 */
package com.fx.alife.bean

/**
 * A home page banner (weekly goods or resource banner); contentType picks the jump target as in
 * JumpBean; picUrl is the picture shown.
 */
class WeekBanners {
    var id: String? = null
    var objectId: String? = null
    var contentType: Int? = null
    var title: String? = null
    var itemId: String? = null
    var itemTitle: String? = null
    var url: String? = null
    var picUrl: String? = null
}
