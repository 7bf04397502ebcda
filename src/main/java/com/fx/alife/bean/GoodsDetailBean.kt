/*
 * Mixes server fields with fields the app computes; skus and serviceTypesMap are loosely typed, so
 * readers cast them.
 */
package com.fx.alife.bean

/**
 * Goods detail (ApiService.getGoodsDetail). skus is the server's map of SKUs keyed by property
 * code; skuAssociatedData, serviceTypesMap, defaultSKU and defaultSKUName are filled in by the
 * app after loading. systemTime is the server time.
 */
class GoodsDetailBean {
    var item: ItemBean? = null
    var propertys: MutableList<PropertyBean>? = null
    var skus: Any? = null
    var systemTime: Long? = null
    var shareUrl: String? = null
    var venueInfoResult: GoodsVenueBean? = null
    var skuAssociatedData: SkuLinkageModel? = null
    var serviceTypesMap: HashMap<String, Any>? = null
    /**
     * defaultSKU and defaultSKUName start null until the app picks them.
     */
    var defaultSKU: SKUBean? = null
    var defaultSKUName: String? = null
}
