/*
 * Holds one property value plus two picker flags with non-null defaults: not selected and not
 * available.
 */
package com.fx.alife.bean

/**
 * One value of a goods property; isSelected and isOffTheShelf are kept by the SKU picker. A value
 * starts off the shelf until the picker finds an SKU in stock with it.
 */
class SKUValuesBean {
    var id: String? = null
    var value: String? = null
    var isSelected: Boolean = false
    var isOffTheShelf: Boolean = true
}
