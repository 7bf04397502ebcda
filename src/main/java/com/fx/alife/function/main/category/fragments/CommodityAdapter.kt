/*
 * Binds a product row: image, title, sale price, a combined commission figure and a horizontal
 * coupon strip built from promotionInfoList. Each bind also gives the row's exposure layout a new
 * callback for that item. A finger lift on the coupon strip, when the strip is not scrolling, is
 * forwarded to the row as a click.
 */
package com.fx.alife.function.main.category.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.databinding.ItemCategoryCommodityBinding
import com.fx.alife.function.main.home.search.SearchGoodsDetailCouponsAdapter
import app.util2.loadImage
import app.paging.PriceFormatter
import com.fx.module_common_base.extension.initHorizontalAndAddData as setCouponList
import com.fx.module_common_base.extension.setVisibility as setVisibleIf
import h.f.a.a.a

class CommodityAdapter(private val activity: Activity) :  BaseLoadMoreQuickAdapter<SearchGoodsBean, BaseViewHolder>(
    R.layout.item_category_commodity) {

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        val binding = holder.a(ItemCategoryCommodityBinding::bind)
        binding.ivGoodsImg.loadImage(activity, item.mainPic.orEmpty())
        binding.tvGoodsTitle.text = item.itemTitle.orEmpty()
        // A null sale price is formatted as 0.
        binding.tvPrice.text = PriceFormatter.formatFen(item.salePrice ?: 0L)
        // Both commissions are summed with nulls as 0; e.g. 120 and 30 give 150. The label is
        // hidden when the sum is 0 or less, but its text is still set.
        val makeMoneyPrice = (item.commission ?: 0L) + (item.userCashCommission ?: 0L)
        binding.tvToMakeMoney.setVisibleIf(makeMoneyPrice > 0)
        binding.tvToMakeMoney.text = "/赚¥${PriceFormatter.formatFen(makeMoneyPrice)}"
        // Titles get two lines without coupons and one line when the coupon strip has content.
        if (item.promotionInfoList.isNullOrEmpty()) {
            binding.tvGoodsTitle.maxLines = 2
        } else {
            binding.tvGoodsTitle.maxLines = 1
        }
        binding.rvCoupon.setCouponList(
            item.promotionInfoList,
            SearchGoodsDetailCouponsAdapter(
                fontSize = 10.0f
            )
        )
        // Returning false lets the strip still handle every touch itself; only a finger lift while
        // the strip is idle also clicks the row.
        binding.rvCoupon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                binding.rvCoupon.scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                // 将事件传递给 RecyclerView 的父视图
                holder.itemView.performClick()
            }
            false
        }

        // Zero time limit and a 0.5 show ratio are set on every bind, and the callback is replaced
        // with one for the current item.
        binding.exposureLayout.timeLimit = 0
        binding.exposureLayout.showRatio = 0.5f
        binding.exposureLayout.exposureCallback = DotLogExposureCallback(item)
    }
}
