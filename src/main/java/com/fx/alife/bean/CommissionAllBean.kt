/*
 * Pairs the two results in one object; both start null.
 */
package com.fx.alife.bean

/**
 * The commission page data: the commission info and, below level 5, the upgrade progress.
 */
class CommissionAllBean {
    var commissionBean: CommissionBean? = null
    var commissionUpdateBean: CommissionUpdateBean? = null
}
