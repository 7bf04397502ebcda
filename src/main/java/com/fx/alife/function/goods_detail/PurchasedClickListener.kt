/*
 * Handles the purchased button by first sending a tracking event with the item's id and title.
 * Depending on the activity's promotionEnum, it then either opens the buy dialog or shows a toast.
 * The view given at construction stays unclickable for 500 ms to absorb double taps.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import com.fx.alife.function.goods_detail.dialogs.BuyGoodsDialog

import app.util2.ToastUtils
import app.logging.DotTracker

class PurchasedClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        DotTracker.TrackerManager.builder().event("click_appilu_goodsdetail_purchased")
            .param("item_id", activity.goodsDetailBean?.item?.itemId ?: "")
            .param("item_title", activity.goodsDetailBean?.item?.title ?: "")
            .send()
        // promotion ordinals 1, 2 and 4 open the buy dialog; any other state only shows its tip
        when (activity.promotionEnum.ordinal) {
            1, 2, 4 -> {
                // The callback gets the chosen SKU and stores it as the default, then looks up its
                // display name through the view model and writes that name into tvSpecs. A null
                // SKU passes an empty property code to getSKUName.
                BuyGoodsDialog.create(
                    activity,
                    activity.goodsDetailBean,
                    1
                ) {
                    activity.goodsDetailBean?.defaultSKU = it
                    activity.goodsDetailBean?.defaultSKUName =
                        activity.mViewModel?.getSKUName(
                            it?.propertyCode ?: "",
                            activity.goodsDetailBean?.propertys
                        )
                    activity.binding.tvSpecs.text = activity.goodsDetailBean?.defaultSKUName
                }?.show(activity)
            }
            else -> {
                ToastUtils.showShortText(activity.promotionEnum.tips)
            }
        }
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
