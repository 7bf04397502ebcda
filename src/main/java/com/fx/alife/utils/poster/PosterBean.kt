/*
 * A plain mutable holder for one poster. The nested beans carry the mini-program code request and
 * the venue details.
 */
package com.fx.alife.utils.poster

/**
 * Data of one poster. posterType 1 is a goods poster, 2 a venue poster; when drawPosters is false
 * the server picture (vicePic) is used as it is. Prices in fen.
 */
class PosterBean {
    var posterType: Int? = null
    /**
     * Defaults to false, so a poster without the flag uses vicePic as it is.
     */
    var drawPosters: Boolean = false

    /** Same as drawPosters, under the name the poster picker reads. */
    val isDrawPosters: Boolean
        get() = drawPosters
    var vicePic: String? = null
    var mainPic: String? = null
    var headPic: String? = null
    var nickname: String? = null
    var title: String? = null
    /**
     * Whole fen: 1999 is 19.99 yuan.
     */
    var salePrice: Long? = null
    var originalPrice: Long? = null
    var coupons: List<String>? = null
    var posterMiniBean: PosterMiniBean? = null
    var posterVenusBean: PosterVenusBean? = null
}
