package com.fx.alife.bean

/**
 * Body of the withdraw request (ApiService.withdraw); amounts are in fen and code is the MD5 of
 * the SMS code.
 */
class AccountWithdrawBean(
    var sceneType: Int? = null,
    var withdrawAmount: Long? = null,
    var code: String? = null,
    var bankId: Int? = null
)
