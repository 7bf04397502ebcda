/*
 * Pairs a property name with its list of selectable values.
 */
package com.fx.alife.bean

/**
 * One property of a goods item (e.g. size) with its values.
 */
class PropertyBean {
    var property: String? = null
    var values: MutableList<SKUValuesBean>? = null
}
