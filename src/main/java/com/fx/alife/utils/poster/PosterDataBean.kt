/*
 * Only a mutable list holder. The list may be null or empty.
 */
package com.fx.alife.utils.poster

/**
 * The posters to draw for one share.
 */
class PosterDataBean {
    var posters: MutableList<PosterBean>? = null
}
