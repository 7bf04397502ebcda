/*
 * Describes one post picture; the constructor takes the media fields, while type, convert and the
 * attached goods or venue are filled in afterwards.
 */
package com.fx.alife.bean

/**
 * A picture (or video cover) of a find-feed post. type 2 marks a venue picture (venueData),
 * otherwise itemDetail is the goods shown; convert 1 means a poster is drawn over the picture.
 */
class PicsBean(
    var picUrl: String? = null,
    var videoUrl: String? = null,
    var aspectRatio: Float? = null
) {
    var type: Int? = null
    var convert: Int? = null
    var itemDetail: ItemDetailsBean? = null
    var venueData: VenueBean? = null
}
