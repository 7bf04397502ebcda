/*
 * The amounts and the percentage are held as strings, as the server sends them; every field starts
 * null.
 */
package com.fx.alife.bean

/**
 * One row of the commission list; profitType (1 to 4) picks the row's title and layout.
 */
class CommissionListBean {
    var profitType: Int? = null
    var yesterdayProfit: String? = null
    var monthProfit: String? = null
    var totalProfit: String? = null
    var lastMonthPercent: String? = null
}
