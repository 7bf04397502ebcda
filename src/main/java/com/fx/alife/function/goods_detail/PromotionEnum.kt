package com.fx.alife.function.goods_detail

import androidx.annotation.Keep

/**
 * Promotion state of a goods item with the hint text shown for it.
 */
@Keep
enum class PromotionEnum(var tips:String) {
    /**
     * Its tip marks unexpected data rather than a real promotion state.
     */
    DEFAULT ("数据异常"),

    NOT_STARTED("活动未开始，暂时不可购买"),

    IN_PROGRESS("活动进行中"),

    OVER("活动已结束，暂时不可购买"),

    NORMAL_PURCHASE("正常购买"),

    ROBBED("商品已经抢光，加急补货中！"),

    HAS_BEEN_REMOVED("商品已下架"),

    /**
     * Shares its tip text with ROBBED; compare the constants, not the tips.
     */
    NORMAL_PURCHASE_BUT_SKU_IS_EMPTY("商品已经抢光，加急补货中！"),

    NOT_STARTED_NORMAL_PURCHASE_BUT_SKU_IS_EMPTY ("商品暂无库存，不可购买"),
}
