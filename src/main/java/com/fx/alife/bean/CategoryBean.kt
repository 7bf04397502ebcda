/*
 * Fields start null except select, which starts false until a row is highlighted.
 */
package com.fx.alife.bean

/**
 * A goods or venue category (name is its label); select marks the highlighted row of the category list.
 */
class CategoryBean {
    var id: String? = null
    var name: String? = null
    var select: Boolean = false
}
