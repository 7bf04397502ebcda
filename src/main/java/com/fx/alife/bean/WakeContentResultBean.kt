/*
 * Holds the five share-card fields returned by the server, each null when absent.
 */
package com.fx.alife.bean

/**
 * Mini-program card shared to wake an inactive fan: username is the mini-program's original id,
 * path its page, image the cover.
 */
class WakeContentResultBean {
    var image: String? = null
    var title: String? = null
    var path: String? = null
    var username: String? = null
    var appId: String? = null
}
