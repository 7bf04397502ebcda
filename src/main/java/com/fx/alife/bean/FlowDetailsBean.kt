/*
 * For example, status 0 with amount 1000 is a debit of 10.00 yuan.
 */
package com.fx.alife.bean

/**
 * One bill of a bank card's flow list; status 0 is a debit, 1 a credit; amount in fen.
 */
class FlowDetailsBean {
    var title: String? = null
    var status: Int? = null
    var amount: Long? = null
    var billTimeStr: String? = null
}
