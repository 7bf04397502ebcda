/*
 * Holds one tool entry's title, target and icon, all nullable.
 */
package com.fx.alife.bean

/**
 * A tool entry on the "me" page; routerUrl is the page it opens, icon its picture.
 */
class UtilModel {
    var title: String? = null
    var routerUrl: String? = null
    var icon: String? = null
}
