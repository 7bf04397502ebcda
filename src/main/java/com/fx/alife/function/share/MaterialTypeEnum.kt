/*
 * Maps each post kind to its integer code in materialType.
 */
package com.fx.alife.function.share

/**
 * Kind of a material-centre post (GoodsContentBean.materialType): goods or a brand venue.
 */
enum class MaterialTypeEnum(val type: Int) {
    GOODS(1),
    VENUE(2)
}
