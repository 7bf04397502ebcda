package com.fx.alife.bean

/**
 * Result of ApiService.getAddressDetail: one stored address, read by the add/edit address screen.
 * isDefault is 1 for the default address.
 */
class AddressDetailBean {
    var id: String? = null
    var contactPerson: String? = null
    var mobile: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var detailAddress: String? = null
    var isDefault: Int? = null
}
