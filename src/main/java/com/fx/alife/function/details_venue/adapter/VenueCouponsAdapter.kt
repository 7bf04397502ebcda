/*
 * Binds each coupon row: it shows the coupon value, minimum spend, title and validity window, and
 * styles the claim button from the item's peated flag. Tapping a row whose flag is false shows
 * loading and asks the view model to claim the coupon. On success the callback sets the flag on
 * the list item itself and rebinds that row. The claimed state therefore lives in the bound item,
 * not in the view.
 */
package com.fx.alife.function.details_venue.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.ItemCouponListBean
import com.fx.alife.databinding.ItemReceiveCouponsBinding
import com.fx.alife.function.details_venue.DetailsVenueViewModel
import com.fx.module_common_base.extension.setPriceText
import app.paging.PriceFormatter
import app.dateutil.DateUtils
import app.util2.LoadingManager
import app.util2.ToastUtils
import com.dylanc.viewbinding.brvah.getBinding

class VenueCouponsAdapter(private val activity: Activity, private val mViewModel: DetailsVenueViewModel?) :
    BaseQuickAdapter<ItemCouponListBean, BaseViewHolder>(R.layout.item_receive_coupons) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ItemCouponListBean) {
        val binding = holder.getBinding(ItemReceiveCouponsBinding::bind)
        with(binding) {
            tvDiscountAmount.setPriceText(PriceFormatter.formatFen(item.couponValue), 30, 30)

            tvMinimumSatisfactionAmount.text =
                "满${PriceFormatter.formatFen(item.minimumAmount)}可用"
            tvTitle.text = item.title.orEmpty()
            // A missing start or end time is passed as 0L, so the row still shows a formatted
            // range instead of failing.
            tvTime.text = "${DateUtils.formatUnixTime(item.startTime ?: 0L, "yyyy.MM.dd HH:mm")}-${
                DateUtils.formatUnixTime(item.endTime ?: 0L, "yyyy.MM.dd HH:mm")
            }"

            // Only an explicit false enables the button, so a null flag leaves it disabled while
            // it keeps the unclaimed style from the else branch.
            tvBtn.isEnabled = item.peated == false

            // The if expression sets the background and text colour as side effects and yields the
            // label, so both styles are applied on every bind.
            tvBtn.text = if (item.peated == true) {
                tvBtn.setBackgroundResource(R.drawable.shape_803c22_stroke_1_round)
                tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_803c22))

                "已领取"
            } else {
                tvBtn.setBackgroundResource(R.drawable.shape_bg_b56225_954217)
                tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                "立即领取"
            }

            // Clicks stay disabled for a short time to avoid repeated requests
            root.setOnClickListener {
                root.isClickable = false
                // Rows already claimed, or with a null flag, skip the request but still run the
                // delayed re-enable below.
                if (item.peated == false) {
                    LoadingManager.getInstance().showLoading(activity)
                    mViewModel?.getUserCoupons(item.id) { isSuccess ->
                        if (isSuccess) {
                            ToastUtils.showShortText("领取成功")
                            // Changing the bound item and calling notifyItemChanged makes convert
                            // run again for this row, so the button turns to the claimed style
                            // without a reload.
                            item.peated = true
                            notifyItemChanged(holder.layoutPosition)
                        }
                        // Runs for both outcomes, so a failed claim only hides the loading, with
                        // no toast, and leaves the flag false for another try.
                        LoadingManager.getInstance().dismissLoading()
                    }
                }

                root.postDelayed({
                    root.isClickable = true
                }, 500)
            }
        }

    }
}
