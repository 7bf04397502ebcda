/*
 * Binds receivable coupons into a list and lets the user claim one by tapping its row. Amounts are
 * formatted from fen values, and the validity range is built from the start and end times. The
 * button reflects the claimed flag peated, and a successful claim through the view model flips
 * that flag and redraws only that row.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.ItemCouponListBean
import com.fx.alife.databinding.ItemReceiveCouponsBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.module_common_base.extension.setTextSmallDecimalPoint as setAmountText
import com.dylanc.viewbinding.brvah.getBinding
import app.paging.PriceFormatter
import app.dateutil.DateUtils
import app.util2.LoadingManager
import app.util2.ToastUtils

class CouponsAdapter(private val activity: Activity, private val mViewModel: GoodsDetailViewModel?) : BaseQuickAdapter<ItemCouponListBean, BaseViewHolder>(R.layout.item_receive_coupons) {
  @SuppressLint("SetTextI18n")
  override fun convert(holder: BaseViewHolder, item: ItemCouponListBean) {
    val binding = holder.getBinding(ItemReceiveCouponsBinding::bind)
    binding.tvDiscountAmount.setAmountText(PriceFormatter.formatFen(item.couponValue), 30, 30)
    binding.tvMinimumSatisfactionAmount.text = "满${PriceFormatter.formatFen(item.minimumAmount)}可用"
    binding.tvTitle.text = item.title ?: ""
    // A null start or end time is formatted as Unix time 0 rather than left blank.
    binding.tvTime.text = DateUtils.formatUnixTime(item.startTime ?: 0L, "yyyy.MM.dd HH:mm") +
        '-' +
        DateUtils.formatUnixTime(item.endTime ?: 0L, "yyyy.MM.dd HH:mm")
    // A null peated counts as neither state. The button is disabled but labelled "立即领取", and
    // tapping the row does not start a claim.
    binding.tvBtn.isEnabled = item.peated == false
    binding.tvBtn.text = if (item.peated == true) {
      binding.tvBtn.setBackgroundResource(R.drawable.shape_803c22_stroke_1_round)
      binding.tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_803c22))
      "已领取"
    } else {
      binding.tvBtn.setBackgroundResource(R.drawable.shape_bg_b56225_954217)
      binding.tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
      "立即领取"
    }
    binding.root.setOnClickListener {
      binding.root.isClickable = false
      if (item.peated == false) {
        LoadingManager.getInstance().showLoading(activity)
        // The loading indicator is dismissed whether the claim succeeds or not. Only a success
        // marks the item claimed, so after a failed claim the row can be claimed again.
        mViewModel?.getUserCoupons(item.id) {
          if (it) {
            ToastUtils.showShortText("领取成功")
            item.peated = true
            notifyItemChanged(holder.layoutPosition)
          }
          LoadingManager.getInstance().dismissLoading()
        }
      }
      // Re-enable the item after a short delay to block repeated taps
      binding.root.postDelayed({ binding.root.isClickable = true }, 500)
    }
  }
}
