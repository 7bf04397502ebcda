package com.fx.alife.bean

/**
 * One service promise of a goods item: an entry of GoodsDetailBean.serviceTypesMap.
 */
class ServiceBean(
    var title: String? = null,
    var content: Any? = null
)
