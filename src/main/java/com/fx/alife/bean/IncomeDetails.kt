package com.fx.alife.bean

/**
 * One row of the income list. The fields are read-only so the adapters can smart-cast them after
 * null checks; orderAmount is in fen, status 0 marks a deduction.
 */
class IncomeDetails(
    val status: Int? = null,
    val headPic: String? = null,
    val msgTitle: String? = null,
    val orderCreateTime: String? = null,
    val amountDesc: String? = null,
    val amountStr: String? = null,
    val orderAmount: Long? = null,
    val payerName: String? = null,
    val payerLevel: Int? = null,
    val orderUserNickname: String? = null,
    val orderUserLevel: Int? = null,
    val title: String? = null,
    val orderNo: String? = null
)
