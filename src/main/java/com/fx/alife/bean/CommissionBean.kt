package com.fx.alife.bean

/**
 * Result of ApiService.getCommissionInfo.
 */
class CommissionBean {
    var level: Int? = null
}
