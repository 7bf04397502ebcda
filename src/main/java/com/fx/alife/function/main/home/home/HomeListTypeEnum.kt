/*
 * Maps a home list entry's integer content type to its item layout and a binder. Unknown or
 * missing types fall back to a catch-all entry. Each constant keeps one binder instance, created
 * along with the enum.
 */
package com.fx.alife.function.main.home.home

import androidx.annotation.Keep

import com.fx.alife.R

import app.home.venue.BaseBannerBinder as HomeListHolder
import app.home.venue.DailyBannerBinder
import app.home.venue.SingleGoodsBinder
import app.home.venue.VenueCardBinder

@Keep
enum class HomeListTypeEnum(var type: Int, var layoutRes: Int, var holder: HomeListHolder, prompt: String) {

    TYPE_SINGLE_GOODS(1, R.layout.item_home_single_goods, SingleGoodsBinder(), "单商品"),
    TYPE_MEETING_PLACE(7, R.layout.item_home_venue, VenueCardBinder(), "会场"),
    TYPE_OTHER_ELSE(999, R.layout.item_home_else, DailyBannerBinder(), "其他");

    companion object {
        /**
         * A null type or any unmatched number, such as 3, yields TYPE_OTHER_ELSE.
         */
        fun fromType(integer: Int?): HomeListTypeEnum {
            return integer?.let { target ->
                HomeListTypeEnum.values().find { type -> type.type == target }
            } ?: TYPE_OTHER_ELSE
        }
    }
}
