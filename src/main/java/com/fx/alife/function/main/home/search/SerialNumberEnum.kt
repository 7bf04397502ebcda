/*
 * The constants are in rank order, so ordinal 0 holds rank 1's badge and ordinal 4 holds rank 5's.
 */
package com.fx.alife.function.main.home.search

import com.fx.alife.R

/**
 * Rank badges of the first five hot recommendations.
 */
enum class SerialNumberEnum(val imgRes: Int) {
    ONE(R.drawable.search_rank_1),
    TWO(R.drawable.search_rank_2),
    THREE(R.drawable.search_rank_3),
    FOUR(R.drawable.search_rank_4),
    FIVE(R.drawable.search_rank_5)
}
