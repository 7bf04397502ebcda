/*
 * Holds one bound card's id, icon, bank name and short card number.
 */
package com.fx.alife.bean

/**
 * A bank card bound by the user, offered when withdrawing.
 */
class SelectBankBean {
    var id: Int? = null
    var icon: String? = null
    var bankName: String? = null
    var bankSimpleNo: String? = null
}
