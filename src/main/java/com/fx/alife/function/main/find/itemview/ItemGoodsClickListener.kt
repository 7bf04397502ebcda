/*
 * Handles a tap on a goods card: it makes the card unclickable, opens the goods detail page for
 * the item id and uploads a click event. It then posts ClickableResetRunnable, so the card can be
 * clicked again 500 ms later.
 */
package com.fx.alife.function.main.find.itemview

import android.view.View
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.bean.ItemDetailsBean
import com.fx.alife.extensions.jumpActivity
import app.logging.DotTracker

class ItemGoodsClickListener(
    private val view: View,
    private val goodsView: ItemGoodsView,
    private val detail: ItemDetailsBean,
    private val goods: GoodsContentBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止二次点击出现问题
        view.isClickable = false
        //跳转商品详情
        jumpActivity("/goods_detail", goodsView.context, detail.itemId)
        DotTracker.getInstance().event("click_appilu_materialcenter_goods_list")
            .param("id", goods.id.toString())
            .param("location", position.toString())
            .param("item_id", detail.itemId ?: "")
            .param("item_title", detail.itemTitle ?: "")
            .param("shop_type", detail.shop_type ?: "")
            .upload()

        // Until this runs, taps on the card during that half second are ignored.
        view.postDelayed(ClickableResetRunnable(view), 500)
    }
}
