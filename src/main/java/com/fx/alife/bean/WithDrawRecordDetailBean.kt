/*
 * Holds one withdrawal's order number, amounts, fee, card and status; the creation time arrives
 * already as a string.
 */
package com.fx.alife.bean

/**
 * One withdrawal record; amounts in fen, status 1 pending, 2 paid, else failed.
 */
class WithDrawRecordDetailBean {
    var orderNo: String? = null
    var amount: Long? = null
    var applyAmount: Long? = null
    var serviceFee: Long? = null
    var bankName: String? = null
    var bankSimpleNo: String? = null
    var createTimeStr: String? = null
    var status: Int? = null
}
