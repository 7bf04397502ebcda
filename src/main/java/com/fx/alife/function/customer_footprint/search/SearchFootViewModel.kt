package com.fx.alife.function.customer_footprint.search

import com.fx.alife.function.customer_footprint.CustomerFootprintViewModel

/**
 * The footprint search pages ask for the same list, filtered by nickname.
 */
class SearchFootViewModel : CustomerFootprintViewModel()
