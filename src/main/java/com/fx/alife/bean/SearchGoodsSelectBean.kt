package com.fx.alife.bean

/** One sort option of the goods search results: the same option as a venue's goods list. */
typealias SearchGoodsSelectBean = VenueGoodsSelectBean
