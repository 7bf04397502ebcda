package com.fx.alife.utils.poster

/**
 * The mini-program code drawn on a poster: card type, page path and scene.
 */
class PosterMiniBean(
    var cardType: Int? = null,
    var xlQrcodePath: String? = null,
    var xlQrcodeScene: String? = null
)
