/*
 * Binds a search row view to ItemSearchGoodsBinding through its bind function.
 */
package com.fx.alife.function.main.home.search

import android.view.View
import com.fx.alife.databinding.ItemSearchGoodsBinding

object SearchItemBinder : (View) -> ItemSearchGoodsBinding by ItemSearchGoodsBinding::bind
