package com.fx.alife.bean

/**
 * One value of a goods property; isSelected and isOffTheShelf are kept by the SKU picker.
 */
class SKUValuesBean {
    var id: String? = null
    var value: String? = null
    var isSelected: Boolean = false
    var isOffTheShelf: Boolean = false
}
