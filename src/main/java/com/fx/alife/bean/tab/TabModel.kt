/*
 * Pairs a tab title with its Fragment; both start null.
 */
package com.fx.alife.bean.tab

import androidx.fragment.app.Fragment

/**
 * One tab of a tab-and-pager screen: its title and the page it shows.
 */
class TabModel {
    var title: String? = null
    var fragment: Fragment? = null
}
