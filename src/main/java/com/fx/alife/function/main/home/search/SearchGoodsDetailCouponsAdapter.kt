package com.fx.alife.function.main.home.search

import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter

/** Promotion labels of a goods item in a result list: the goods detail's label adapter. */
typealias SearchGoodsDetailCouponsAdapter = GoodsDetailCouponsAdapter
