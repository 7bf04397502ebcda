/*
 * Wraps the tab list; each TabBean's tabType and tabName start null.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.getFindTab: the tabs of the material centre, each a tabType that
 * ApiService.getMoments filters by and the name shown on the tab.
 */
class FindTabBean {
    var tabs: MutableList<TabBean>? = null

    class TabBean {
        var tabType: Int? = null
        var tabName: String? = null
    }
}
