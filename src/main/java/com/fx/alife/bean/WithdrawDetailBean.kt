/*
 * Holds the withdrawal limits, fee rates and bank cards of one account, all nullable, so any check
 * must first handle a missing value.
 */
package com.fx.alife.bean

/**
 * Withdrawal limits and fees of one account (ApiService.getWithdrawDetail). Amounts are in fen;
 * the fee rates are in units of 0.01 %; text is the tip shown under the form.
 */
class WithdrawDetailBean {
    var status: Boolean? = null
    var balance: Long? = null
    var minWithdrawBalance: Long? = null
    var todayWithdrawBalance: Long? = null
    var todayWithdrawCount: Int? = null
    /**
     * Example: a rate of 60 is 0.6 %, which on 10000 fen comes to 60 fen.
     */
    var serviceFeeRate: Int? = null
    var serviceDiscountsFeeRate: Int? = null
    var minServiceFee: Long? = null
    var maxServiceFee: Long? = null
    var text: String? = null
    var bankList: MutableList<BankCardBean>? = null
}
