/*
 * Holds the address parts returned by the recognition call; the class is open, so another bean may
 * extend it with more fields.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.identifyAddress: the parts found in a pasted address text, each empty
 * when not found. Read by the add/edit address screen.
 */
open class ParsingAddressBean {
    var contactPerson: String? = null
    var mobile: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var detailAddress: String? = null
}
