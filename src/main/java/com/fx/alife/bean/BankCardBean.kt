/*
 * Fields start null except isSelect, which starts false, so no bank is picked.
 */
package com.fx.alife.bean

/**
 * A bank offered when adding a card; isSelect marks the one picked in the bank picker.
 */
class BankCardBean {
    var name: String? = null
    var icon: String? = null
    var isSelect: Boolean = false
}
