package com.fx.alife.utils.poster

/**
 * Result of one poster: the picture's local path (null or blank on failure) and the outcome.
 */
class ObtainedPictureBean(
    var imgUrl: String? = null,
    var posterDownloadImgEnum: PosterEnum? = null
)
