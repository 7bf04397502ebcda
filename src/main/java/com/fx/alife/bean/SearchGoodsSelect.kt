package com.fx.alife.bean

/** Sort options of the goods search results: the same options as a venue's goods list. */
typealias SearchGoodsSelect = VenueGoodsSelect
