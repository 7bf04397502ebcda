/*
 * Adds the address id and the default flag to the fields inherited from ParsingAddressBean; both
 * start null.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.getAddressDetail: one stored address (its parts as in [ParsingAddressBean]),
 * read by the add/edit address screen. isDefault is 1 for the default address.
 */
class AddressDetailBean : ParsingAddressBean() {
    var id: String? = null
    var isDefault: Int? = null
}
