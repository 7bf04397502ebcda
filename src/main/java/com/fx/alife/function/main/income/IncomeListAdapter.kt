/*
 * Fills one income-detail row from an IncomeDetails record inside a load-more quick adapter.
 * convert runs for each bound row, and because holders are recycled, each optional field is either
 * hidden or given fresh text and shown, so nothing visible carries over from a previous row. The
 * status passed at construction is fixed for the adapter's life and only picks the color of the
 * commission text. getLevelIcon maps the payer level to a badge drawable.
 */
package com.fx.alife.function.main.income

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
import com.fx.common.utils.MoneyUtil
import f.e.a.a.l_2

class IncomeListAdapter(val status:Int) :
    BaseLoadMoreQuickAdapter<IncomeDetails, BaseViewHolder>(R.layout.item_income_detailed) {

    @RequiresApi(Build.VERSION_CODES.S)
    override fun convert(holder: BaseViewHolder, itemData: IncomeDetails) {
        val binding = l_2.a(holder, ItemIncomeDetailedBinding::bind)
        val headPic = itemData.headPic
        // With no head picture the recycled holder is reset to the default avatar.
        if (!headPic.isNullOrEmpty()) {
            // The corner radius is in pixels, so a square bitmap of 200 px or less comes out fully
            // round.
            val circle = RoundedCorners(100)
            Glide.with(context).load(itemData.headPic)
                .placeholder(R.mipmap.default_icon_user)
                .apply(RequestOptions.bitmapTransform(circle))
                .into(binding.ivHeadImg)
        } else {
            // Clearing cancels any pending load into this recycled view, which could otherwise
            // overwrite the default avatar when it finishes.
            Glide.with(context).clear(binding.ivHeadImg)
            binding.ivHeadImg.setImageResource(R.mipmap.default_icon_user)
        }

        binding.tvTitle.text = itemData.msgTitle
        binding.tvTime.text = itemData.orderCreateTime
        val amountDesc = itemData.amountDesc
        if (amountDesc.isNullOrEmpty()) {
            binding.tvContentTitle.visibility = View.GONE
        } else {
            binding.tvContentTitle.visibility = View.VISIBLE
            binding.tvContentTitle.text = amountDesc
        }
        val incomePrice = itemData.amountStr
        // TextUtils.isEmpty is true for both null and "", so either case hides the commission
        // view.
        if (TextUtils.isEmpty(incomePrice)) {
            binding.tvPointsCommission.visibility = View.GONE
        } else {
            binding.tvPointsCommission.text = incomePrice
            binding.tvPointsCommission.visibility = View.VISIBLE
        }
        // Only an exact 0 selects the dark color; any other status, such as 1, shows red.
        if (status ==0){
            binding.tvPointsCommission.setTextColor(context!!.resources.getColor(R.color.color_111111))
        }else{
            binding.tvPointsCommission.setTextColor(context!!.resources.getColor(R.color.color_FF0000))
        }
        // orderAmount!! throws on null. A negative amount such as -1 hides the payment view, while
        // 0 and above show the formatted amount followed by the unit suffix.
        if (itemData.orderAmount!! < 0) {
            binding.tvPaymentAmount.visibility = View.GONE
        } else {
            binding.tvPaymentAmount.text =
                String.format("%s 元", MoneyUtil.formatAmount(itemData.orderAmount))
            binding.tvPaymentAmount.visibility = View.VISIBLE
        }
        // Label and value views are hidden or shown together, as with the goods title and the
        // order number below.
        if (itemData.payerName.isNullOrEmpty()) {
            binding.tvDrawee.visibility = View.GONE
            binding.tvDraweeText.visibility = View.GONE
        } else {
            binding.tvDrawee.text = itemData.payerName
            binding.tvDraweeText.visibility = View.VISIBLE
            binding.tvDrawee.visibility = View.VISIBLE
        }
        if (itemData.title.isNullOrEmpty()) {
            binding.tvGoodsTitleText.visibility = View.GONE
            binding.tvGoodsTitle.visibility = View.GONE
        } else {
            binding.tvGoodsTitle.text = itemData.title
            binding.tvGoodsTitleText.visibility = View.VISIBLE
            binding.tvGoodsTitle.visibility = View.VISIBLE
        }

        if (itemData.orderNo.isNullOrEmpty()) {

            binding.tvOrderIdText.visibility = View.GONE
            binding.tvOrderId.visibility = View.GONE
        } else {
            binding.tvOrderId.text = itemData.orderNo

            binding.tvOrderIdText.visibility = View.VISIBLE
            binding.tvOrderId.visibility = View.VISIBLE
        }

        // Set on every bind, so a recycled row never keeps the previous payer's badge.
        binding.ivLevel.setImageResource(getLevelIcon(itemData.payerLevel))
    }

    /**
     * Levels 1 to 5 each get their own badge; anything else, including null or 0, returns the v0
     * icon.
     */
    fun getLevelIcon(level: Int?): Int {
        return when (level) {
            1 -> R.mipmap.common_icon_tags_v1
            2 -> R.mipmap.common_icon_tags_v2
            3 -> R.mipmap.common_icon_tags_v3
            4 -> R.mipmap.common_icon_tags_v4
            5 -> R.mipmap.common_icon_tags_v5
            else -> R.mipmap.common_icon_tags_v0
        }
    }


}
