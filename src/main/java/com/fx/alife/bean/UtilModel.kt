package com.fx.alife.bean

/**
 * A tool entry on the "me" page; routerUrl is the page it opens.
 */
class UtilModel {
    var title: String? = null
    var routerUrl: String? = null
}
