/*
 * The three states are listed in sale order: not yet started, running, over.
 */
package com.fx.alife.function.main.home.home

/**
 * State of a venue's sale period, as the server names it in venueStatus.
 */
enum class HomeListVenueEnum {
    HAS_NOT_STARTED,
    STARTED,
    OVER
}
