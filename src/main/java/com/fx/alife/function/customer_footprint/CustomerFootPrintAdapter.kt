/*
 * Binds each customer footprint row with an avatar, a nickname, an expiry line and a horizontal
 * strip of that customer's goods. Clicking a good logs a tracking event and then routes through
 * JumpRouter with that good's id.
 */
package com.fx.alife.function.customer_footprint

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.CustomerFootPrintBean
import com.fx.alife.databinding.ItemCustomerFootprintBinding
import com.fx.module_common_base.extension.initHorizontalAndAddData
import app.logging.DotTracker
import app.util2.JumpRouter
import app.util2.loadUserIcon
import com.dylanc.viewbinding.brvah.getBinding

class CustomerFootPrintAdapter(private val activity: Activity) : BaseQuickAdapter<CustomerFootPrintBean, BaseViewHolder>(R.layout.item_customer_footprint),LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CustomerFootPrintBean) {
        holder.getBinding(ItemCustomerFootprintBinding::bind).apply {
            // A missing headPic is passed on as an empty string rather than null.
            ivHead.loadUserIcon(activity, item.headPic ?: "")
            tvNickname.text =item.nickname
            tvTime.text ="锁粉有效期至${item.expireTimeStr}"

            // A new inner adapter is built on every bind, so a recycled row never keeps the
            // previous customer's goods or click listener.
            val footGoodsAdapter = CustomerFootGoodAdapter(activity)
            recyclerView.initHorizontalAndAddData(item.items, footGoodsAdapter)

            footGoodsAdapter.setOnItemClickListener { _, _, position ->
                DotTracker.obtain().withEvent("click_appilu_user_footmarks_goods").send()
                // The good is read from the inner adapter's current data when the click happens. A
                // null item or null id gives JumpBean a null id string.
                JumpRouter.jump(JumpBean(activity,1,footGoodsAdapter.data[position]?.id?.toString()))
            }
        }
    }
}
