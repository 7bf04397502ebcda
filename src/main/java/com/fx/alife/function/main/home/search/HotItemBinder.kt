/*
 * Lets the adapter bind a row view to ItemHotRecommendBinding by delegating to its bind function.
 */
package com.fx.alife.function.main.home.search

import android.view.View
import com.fx.alife.databinding.ItemHotRecommendBinding

object HotItemBinder : (View) -> ItemHotRecommendBinding by ItemHotRecommendBinding::bind
