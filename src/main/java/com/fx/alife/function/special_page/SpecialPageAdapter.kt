/*
 * Binds each special-page goods item into its row: image, title, tag, heat count, sale price,
 * struck-through market price and commission. Null prices are shown as zero through
 * PriceFormatter.formatFen. The adapter supports load-more and hands its topic id and name to the
 * exposure reporter attached to every row.
 */
package com.fx.alife.function.special_page

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.SpecialPageItemBean
import com.fx.alife.databinding.ItemSpecialPageBinding
import com.fx.module_common_base.extension.setTextLine as setStrikeThroughText
import com.fx.module_common_base.extension.setTextSmallDecimalPoint as setTextSize
import com.fx.module_common_base.extension.setVisible
import com.dylanc.viewbinding.brvah.getBinding as binding
import app.util2.loadImage
import app.paging.PriceFormatter

class SpecialPageAdapter(
    private val activity: Activity,
    val topicId: String?,
    val topicName: String?
) :
    BaseQuickAdapter<SpecialPageItemBean, BaseViewHolder>(R.layout.item_special_page),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: SpecialPageItemBean) {
        val itemBinder = holder.binding(ItemSpecialPageBinding::bind)
        itemBinder.ivGoodsImg.loadImage(activity, item.picUrl ?: "")
        itemBinder.tvGoodName.text = "${item.itemTitle}"
        itemBinder.tvGoodTag.text = "${item.recommendDetail}"
        // Hidden when recommendDetail is null or empty, which also hides the "null" text the
        // template above would produce.
        itemBinder.tvGoodTag.setVisible(!TextUtils.isEmpty(item.recommendDetail))
        itemBinder.tvHot.text = "热度${item.hotNum}"
        itemBinder.tvSalePrice.setTextSize(
            PriceFormatter.formatFen((item.salePrice ?: 0)), 18, 12
        )
        itemBinder.tvPrice.setStrikeThroughText(
            "¥${PriceFormatter.formatFen(item.marketPrice ?: 0L)}"
        )
        itemBinder.tvPriceTag.setStrikeThroughText(
            "¥${PriceFormatter.formatFen(item.marketPrice ?: 0L)}"
        )
        itemBinder.tvCommission.text = "赚¥${PriceFormatter.formatFen(item.commissionAmount)}"
        // Exactly one commission group is visible: a positive amount shows the earning group, and
        // zero or less shows the other.
        if (item.commissionAmount > 0L) {
            itemBinder.groupCommission.setVisible(true)
            itemBinder.groupNoCommission.setVisible(false)
        } else {
            itemBinder.groupNoCommission.setVisible(true)
            itemBinder.groupCommission.setVisible(false)
        }
        // Zero dwell time, so exposure can fire as soon as the area rule below is met.
        itemBinder.exposureLayout.setTimeLimit(0) //曝光停留时长
        itemBinder.exposureLayout.setShowRatio(0.5f) //曝光规则，至少有多少面积显示在屏幕上
        // A new reporter is attached on every bind, so a recycled row reports the item it
        // currently shows.
        itemBinder.exposureLayout.exposureCallback = ExposureReporter(item,this)
    }

}
