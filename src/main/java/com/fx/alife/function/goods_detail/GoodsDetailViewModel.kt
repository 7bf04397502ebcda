/*
 * Loads and prepares the data for a goods detail page through the API service, and reports each
 * result to an optional callback. getGoodsDetailData fills the detail bean before the callback
 * runs: it parses the SKU table, picks a default SKU and builds its spec name. getPropertyData
 * then uses the shared SkuLinkageModel and changes the isOffTheShelf and isSelected flags on its
 * property values directly, one spec level at a time. Coupon, cart and coupon-claim requests
 * report success or failure through their callbacks.
 */
package com.fx.alife.function.goods_detail

import app.api.ApiService
import app.paging.AppPrefs
import app.util.JsonUtils
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.bean.GoodsDetailCouponsBean
import com.fx.alife.bean.PropertyBean
import com.fx.alife.bean.SKUBean
import com.fx.alife.bean.SKUValuesBean
import com.fx.alife.bean.SkuLinkageModel
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.google.gson.Gson
import net.rx.CallbackObserver
import net.rx.doOnEnd as setOnEnd
import net.rx.doOnError as setOnError
import net.rx.doOnStart as setOnStart
import net.rx.doOnSuccess as setOnSuccess
import net.rx.subscribeWithObserver

class GoodsDetailViewModel : BaseVMViewModel() {

    /**
     * 商品详情展示的优惠信息：最多一条满减，其后为全部优惠券
     */
    private fun getGoodsDetailShowCoupons(data: GoodsDetailCouponsBean?): List<String> {
        val discounts = mutableListOf<String>()

        val itemDiscoutList = data?.itemDiscoutList

        // 最多展示一条满减
        if (itemDiscoutList != null && itemDiscoutList.isNotEmpty()) {
            val itemDiscoutListItem = itemDiscoutList[0]
            if (!itemDiscoutListItem?.title.isNullOrBlank()) {
                // Only the first discount entry is checked, so if its title is blank no discount
                // is shown, even when later entries have titles.
                discounts.add(itemDiscoutListItem!!.title!!)
            }
        }

        // 优惠券
        val itemCouponList = data?.itemCouponList
        itemCouponList?.forEach {
            // Unlike the discount, a coupon with a null title still adds an entry, as an empty
            // string.
            discounts.add(it.title ?: "")
        }

        return discounts

    }

    /**
     * 根据后台返回的 skus 构建规格联动数据
     */
    private fun getSKUAssociatedData(
        skus: String,
        propertys: MutableList<PropertyBean>? = null
    ): SkuLinkageModel {
        val skuLinkageModel = SkuLinkageModel()
        skuLinkageModel.apply {
            propertiesList = propertys
            // A null property list gives a count of 0, and then getPropertyData returns null for
            // every level.
            propertiesCounts = propertys?.size ?: 0
            // 通过JSON转换，将后台返回的Skus字段转化为所需要数据格式
            val map = JsonUtils.parseJsonToMap(skus)
            val table = HashMap<String, com.fx.alife.bean.SKUBean>()
            map?.forEach {
                // Each parsed map value goes back through Gson to become a typed SKUBean. The map
                // keys are later split on "_" into per-level spec value IDs.
                val data = Gson().fromJson(Gson().toJson(it.value), SKUBean::class.java)
                table[it.key] = data
            }
            associationTable = table
        }
        return skuLinkageModel
    }

    /**
     * 加入购物车
     */
    fun addCart(option: Map<String, Any>, methode: ((isResult: Boolean) -> Unit)? = null) {
        // When getApiService() returns null, no request is sent and the callback is never called.
        getApiService()?.addToCart(option.toMutableMap())?.subscribeWithObserver(
            CallbackObserver<Any>()
                .setOnSuccess {
                    methode?.invoke(true)
                }
                .setOnError {
                    methode?.invoke(false)
                }
        )
    }

    /***
     * 判断列表的状态都是下架
     */
    fun determineWhetherAllFailures(listData: MutableList<SKUValuesBean>?): Boolean? {
        // Returns null for a missing or empty list, false as soon as one value is on sale, and
        // true only when every value is off the shelf. For example, [off, on] gives false.
        if (listData.isNullOrEmpty()) return null
        listData.forEach {
            if (it.isOffTheShelf == false) {
                return false
            }
        }
        return true
    }

    /**
     * 获取商品的优惠券信息
     */
    fun getCouponsData(itemId: String, methode: ((bean: GoodsDetailCouponsBean?) -> Unit)? = null) {
        getApiService()?.getGoodsPromotion(HashMap<String, Any>().apply {
            put("itemId", itemId)
        })?.subscribeWithObserver(
            CallbackObserver<GoodsDetailCouponsBean>()
                .setOnSuccess {
                    val ret = it?.apply {
                        // The display list is built on the bean before the callback gets it.
                        this.goodsDetailShowCoupons = getGoodsDetailShowCoupons(this)
                    }
                    ret?.venueInfoResult?.apply {
                        // Coupon data defaults a missing venue status to STARTED, while detail
                        // data defaults it to HAS_NOT_STARTED.
                        status = this.venueStatus ?: HomeListVenueEnum.STARTED
                    }
                    methode?.invoke(ret)
                }
                .setOnError {
                    methode?.invoke(null)
                }
        )
    }

    /**
     * 获取商品信息
     */
    fun getGoodsDetailData(itemId: String, methode: ((goodsDetailBean: GoodsDetailBean?) -> Unit)? = null) {
        getApiService()?.getGoodsDetail(
            HashMap<String, Any>().apply {
                put("itemId", itemId)
            }
        )?.subscribeWithObserver(
            CallbackObserver<GoodsDetailBean>()
                .setOnStart {
                    // The loading indicator starts here and is hidden in doOnEnd. No error handler
                    // is attached, so this code does not call the callback on failure.
                    showLoading()
                }
                .setOnSuccess { data ->
                    data?.skuAssociatedData = getSKUAssociatedData(
                        Gson().toJson(data?.skus ?: ""),
                        data?.propertys
                    )
                    data?.serviceTypesMap = JsonUtils.parseJsonToMap(Gson().toJson(data?.item?.serviceTypes ?: ""))
                    // 默认第一个SKU编码
                    data?.defaultSKU = data?.skuAssociatedData?.associationTable?.getFirstOrNull()
                    data?.defaultSKUName = getSKUName(data?.defaultSKU?.propertyCode ?: "", data?.propertys)
                    if (data?.item?.systemTime.isNullOrBlank()) {
                        // A blank item time falls back to the response's top-level systemTime, and
                        // then to the device clock.
                        data?.item?.systemTime = "${data?.systemTime ?: System.currentTimeMillis()}"
                    }
                    data?.venueInfoResult?.apply {
                        // The venue uses the same server time as the response.
                        this.systemTime = data.systemTime
                        this.status = this.venueStatus ?: HomeListVenueEnum.HAS_NOT_STARTED
                    }
                    methode?.invoke(data)
                }
                .setOnEnd {
                    hideLoading()
                }
        )
    }

    /**
     *  重新判断一下规格数据
     */
    fun getPropertyData(
        skuLinkageModel: SkuLinkageModel,
        id: Long,
        propertyLevel: Int
    ): PropertyBean? {
        // Levels at or beyond propertiesCounts have no data, so null is returned.
        if (propertyLevel >= skuLinkageModel.propertiesCounts) return null

        if (propertyLevel == 0) {
            // At level 0, a value can only change from off to on sale, when some SKU key starting
            // with its ID has stock. Values that are already on sale stay on sale.
            skuLinkageModel.propertiesList?.get(0)?.values?.forEach {
                skuLinkageModel.associationTable?.forEach { info ->
                    val skuArgList = info.key.split("_")
                    if (it.isOffTheShelf && skuArgList[0] == it.id) {
                        if ((info.value.stock ?: 0) > 0) {
                            it.isOffTheShelf = false
                        }
                    }
                }
            }
            return skuLinkageModel.propertiesList?.get(0)
        }

        var property: PropertyBean? = null
        if (propertyLevel < (skuLinkageModel.propertiesList?.size ?: 0)) {
            property = skuLinkageModel.propertiesList?.get(propertyLevel)
            // 每次都按所选上一级重新判断：先全部置为下架，再由有库存的 SKU 放开
            property?.values?.forEach { it.isOffTheShelf = true }
            skuLinkageModel.associationTable?.forEach { info ->
                // 按 "_" 切割为各级规格值ID
                val skuArgList = info.key.split("_")
                // 上一级规格值与所选ID一致时，更新当前级对应规格值的状态
                if (propertyLevel >= skuArgList.size) return@forEach
                // Only the directly previous level is compared. For example, with key "3_7_9",
                // level 2 and id 7, value 9 goes on sale when that SKU's stock is above 0.
                if (skuArgList[propertyLevel - 1] == id.toString()) {
                    val goneSkuLevelID = skuArgList[propertyLevel]
                    property?.values?.forEach {
                        if (it.isOffTheShelf && it.id == goneSkuLevelID) {
                            // One in-stock SKU under the selected parent puts the value on sale;
                            // later SKUs cannot set it back.
                            it.isOffTheShelf = ((info.value.stock ?: 0) <= 0)
                        }
                    }
                }
            }
            // 已选值在所选上一级下已下架时，改选第一个在售的值
            property?.values?.takeIf { values -> values.any { it.isSelected && it.isOffTheShelf } }?.let { values ->
                val first = values.firstOrNull { !it.isOffTheShelf }
                values.forEach { it.isSelected = it === first }
            }
        }

        return property
    }

    /**
     * 获得规格值列表
     */
    fun getSKUName(
        defaultSKU: String,
        propertys: MutableList<PropertyBean>? = null
    ): String {
        if (propertys.isNullOrEmpty()) return ""
        val stringBuilder = StringBuilder()
        // Position i of the code is looked up among the values of property i. For example, "3_7"
        // where 3 is "Red" and 7 is "L" gives "Red/L". IDs past the property count, or with no
        // match, are skipped.
        defaultSKU.split("_").forEachIndexed { propertyIndex, s ->
            if (propertyIndex < propertys.size) {
                propertys[propertyIndex].values?.find { it.id == s }?.value?.let {
                    if (it.isNotBlank()) stringBuilder.append(it).append("/")
                }
            }
        }
        // The trailing "/" added after the last name is removed here.
        return if (stringBuilder.isBlank()) ""
        else stringBuilder.run {
            if (endsWith("/")) {
                dropLast(1).toString()
            } else toString()
        }
    }

    /**
     * 获得商品名规格值列表
     */
    fun getSelectGoodsName(
        propertyCode: String?,
        propertys: MutableList<PropertyBean>? = null
    ): String {
        // This works like getSKUName but accepts a null code and a null property list.
        if (propertyCode.isNullOrBlank()) return ""
        val stringBuilder = StringBuilder()
        propertyCode.split("_").forEachIndexed { propertyIndex, s ->
            if (propertyIndex < (propertys?.size ?: 0)) {
                propertys?.get(propertyIndex)?.values?.find {
                    it.id == s
                }?.value?.let {
                    if (it.isNotBlank()) stringBuilder.append(it).append("/")
                }
            }
        }
        return if (stringBuilder.isBlank()) ""
        else stringBuilder.run {
            if (endsWith("/")) {
                dropLast(1).toString()
            } else toString()
        }
    }


    /**
     * 获取优惠券
     */
    fun getUserCoupons(couponId: Long?, methode: ((isResult: Boolean) -> Unit)? = null) {
        getApiService()?.receiveCoupon(HashMap<String, Any>().apply {
            // A missing coupon ID is sent as 0.
            put("couponId", couponId ?: 0L)
            put("userId", AppPrefs.getUserId())
        })?.subscribeWithObserver(
            CallbackObserver<Any>()
                .setOnSuccess {
                    methode?.invoke(true)
                }
                .setOnError {
                    methode?.invoke(false)
                }
        )
    }

    /**
     * 转换成 Collection<K, V> ，再找寻找满足条件的值
     */
    private fun HashMap<String, SKUBean>?.getFirstOrNull(): SKUBean? {
        this ?: return null
        if (isEmpty()) return null

        // 过滤没库存的数据
        val noStockData = mutableListOf<SKUBean>()
        // Entries with null stock count as 0 and are dropped, so the result is null when every SKU
        // is out of stock.
        this.filter { it.value.stock ?: 0 > 0 }.forEach {
            noStockData.add(it.value)
        }

        // 没有有库存的数据
        if (noStockData.isNullOrEmpty()) return null

        // 根据价格排序
        noStockData.sortBy { it.salePrice ?: 0L }
        return noStockData[0]
    }

}
