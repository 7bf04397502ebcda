/*
 * Holds the fields of an openPage request sent by a web page, all nullable and left null when the
 * page omits them.
 */
package com.fx.alife.bean

/**
 * Body of the web page's openPage call. webType and isLight are appended to url as query values,
 * so they are kept as the text the page sent.
 */
class OpenPageBean {
    var url: String? = null
    var directType: String? = null
    var backRefresh: Boolean? = null
    var popRefresh: Boolean? = null
    var webType: String? = null
    var isLight: String? = null
}
