/*
 * Binds one income-detail record into a row of the item_income_detailed layout for a paged list.
 * convert runs for each bound row and reads every value from the IncomeDetails record. Most
 * optional text fields either set their text and show their views, or hide those views, so a
 * recycled row does not keep values from an earlier record. The status given to the constructor is
 * shared by all rows and picks the text color of the amount.
 */
package com.fx.alife.function.main.me.income

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.IncomeDetails
import com.fx.alife.databinding.ItemIncomeDetailedBinding
import com.fx.module_common_base.extension.setVisible
import app.icons.setTagIcon
import app.paging.PriceFormatter
import com.dylanc.viewbinding.brvah.getBinding

/**
 *@Desc:收益明细适配器
 */

class IncomeListAdapter(val status: Int) :
    BaseLoadMoreQuickAdapter<IncomeDetails, BaseViewHolder>(R.layout.item_income_detailed) {

    @RequiresApi(Build.VERSION_CODES.S)
    override fun convert(holder: BaseViewHolder, itemData: IncomeDetails) {
        itemData.run {
            val binding = holder.getBinding(ItemIncomeDetailedBinding::bind)
            // A null or empty avatar URL resets a recycled row to the default avatar.
            headPic?.apply {
                if (isNotEmpty()) {
                    // RoundedCorners(100) rounds the avatar with a 100-pixel radius, and the
                    // placeholder is shown while the image loads.
                    Glide.with(context)
                        .load(headPic)
                        .placeholder(R.mipmap.default_icon_user)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
                        .into(binding.ivHeadImg)
                }
            }
            if (headPic.isNullOrEmpty()) {
                // Clearing cancels any pending Glide load started for this row's earlier record,
                // so a late result cannot overwrite the default avatar set next.
                Glide.with(context).clear(binding.ivHeadImg)
                binding.ivHeadImg.setImageResource(R.mipmap.default_icon_user)
            }
            binding.tvTitle.text = msgTitle
            binding.tvTime.text = orderCreateTime
            // amountDesc, payerName, title and orderNo all follow one rule: null or empty hides
            // the views, otherwise the text is set and the views are shown.
            if (amountDesc == null || amountDesc.isEmpty()) {
                binding.tvContentTitle.visibility = View.GONE
            } else {
                binding.tvContentTitle.visibility = View.VISIBLE
                binding.tvContentTitle.text = amountDesc
            }
            // TextUtils.isEmpty treats null as empty, so a null amountStr hides the amount view
            // just as "" does.
            val empty = TextUtils.isEmpty(amountStr)
            if (empty) {
                binding.tvPointsCommission.visibility = View.GONE
            } else {
                binding.tvPointsCommission.text = amountStr
                binding.tvPointsCommission.visibility = View.VISIBLE
            }
            // Status 0 draws the amount in color_111111, and any other value, such as 1, draws it
            // in color_FF0000.
            if (status == 0) {
                binding.tvPointsCommission.setTextColor(context.resources.getColor(R.color.color_111111))
            } else {
                binding.tvPointsCommission.setTextColor(context.resources.getColor(R.color.color_FF0000))
            }
            // orderAmount must be non-null here. A negative value such as -1 hides the payment
            // row, while 0 or more is formatted by PriceFormatter.formatFen and shown with 元
            // appended.
            if (orderAmount!! < 0) {
                binding.tvPaymentAmount.visibility = View.GONE
            } else {
                binding.tvPaymentAmount.text =
                    String.format("%s 元", PriceFormatter.formatFen(orderAmount))
                binding.tvPaymentAmount.visibility = View.VISIBLE
            }

            // Both the label view and the value view for the payer are hidden together, and they
            // are shown together.
            if (payerName == null || payerName.isEmpty()) {
                binding.tvDrawee.visibility = View.GONE
                binding.tvDraweeText.visibility = View.GONE
            } else {
                binding.tvDrawee.text = payerName
                binding.tvDraweeText.visibility = View.VISIBLE
                binding.tvDrawee.visibility = View.VISIBLE
            }

            // The layout's visibility follows whether the nickname is empty, but the text is set
            // in every case, and a null nickname becomes the text "null".
            binding.layoutOrderUser.setVisible(!orderUserNickname.isNullOrEmpty())
            binding.tvOrderUser.text = orderUserNickname.toString()
            binding.ivOrderLevel.setTagIcon(orderUserLevel)

            if (title == null || title.isEmpty()) {
                binding.tvGoodsTitleText.visibility = View.GONE
                binding.tvGoodsTitle.visibility = View.GONE
            } else {
                binding.tvGoodsTitle.text = title
                binding.tvGoodsTitleText.visibility = View.VISIBLE
                binding.tvGoodsTitle.visibility = View.VISIBLE
            }

            if (orderNo == null || orderNo.isEmpty()) {
                binding.tvOrderIdText.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
            } else {
                binding.tvOrderId.text = orderNo
                binding.tvOrderIdText.visibility = View.VISIBLE
                binding.tvOrderId.visibility = View.VISIBLE
            }
            binding.ivLevel.setTagIcon(payerLevel)
        }
    }

}
