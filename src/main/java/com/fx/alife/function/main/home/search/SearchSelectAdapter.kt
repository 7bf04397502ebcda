package com.fx.alife.function.main.home.search

import com.fx.alife.function.details_venue.adapter.VenueSelectAdapter

/** The sort bar of the goods results: the same sort bar as a venue's goods list. */
typealias SearchSelectAdapter = VenueSelectAdapter
