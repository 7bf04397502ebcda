/*
 * Holds the SKU picker's lookup data; propertiesCounts starts at 0 while the list and table start
 * null.
 */
package com.fx.alife.bean

/**
 * SKU picker data built from a goods detail: the properties in level order and the SKUs keyed by
 * property code ("12_34").
 */
class SkuLinkageModel {
    var propertiesList: MutableList<PropertyBean>? = null
    var propertiesCounts: Int = 0
    var associationTable: HashMap<String, SKUBean>? = null
}
