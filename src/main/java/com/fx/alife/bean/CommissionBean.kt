/*
 * A plain holder whose fields all start null, so readers must check each one.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.getCommissionInfo: the level, the commission rows by kind, and whether
 * the upgrade progress may be opened.
 */
class CommissionBean {
    var level: Int? = null
    var assessmentButton: Boolean? = null
    var list: MutableList<CommissionListBean>? = null
}
