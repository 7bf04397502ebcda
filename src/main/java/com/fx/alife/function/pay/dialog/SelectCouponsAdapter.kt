/*
 * Lists the coupons a user can choose from and renders each row from its selectStatus. Status 0
 * shows an enabled "选TA" button, and any other value shows a disabled "已选TA" button with the
 * filled style. Tapping a row whose status is 0 passes the coupon to the registered
 * OnSelectListener. The tap itself never changes any status; only refreshSelect does, by
 * re-marking the whole list and redrawing it.
 */
package com.fx.alife.function.pay.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.databinding.ItemSelectCouponsBinding
import com.fx.module_common_base.extension.setPriceText
import app.paging.PriceFormatter
import app.dateutil.DateUtils
import com.dylanc.viewbinding.brvah.getBinding

class SelectCouponsAdapter(private val activity: Activity) : BaseQuickAdapter<CouponBean,BaseViewHolder>(R.layout.item_select_coupons) {

    /**
     * Stays null until setOnSelectListener is called, and taps before then are ignored.
     */
    private var listener: OnSelectListener? = null

    /**
     * Marks exactly the coupons whose couponId equals the argument; for example, with ids A, B, C,
     * refreshSelect("B") gives statuses 0, 1, 0. A null id clears every coupon except those whose
     * own couponId is null.
     */
    fun refreshSelect(couponId:String?){
        data.forEach {
            if (it.couponId == couponId) {
                it.selectStatus = 1
            } else {
                it.selectStatus = 0
            }
        }
        // A full rebind is needed because any row's status may have changed.
        notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val binding = holder.getBinding(ItemSelectCouponsBinding::bind)
        binding.tvDiscountAmount.setPriceText(PriceFormatter.formatFen(item.amount), 30, 14)
        binding.tvMinimumSatisfactionAmount.text = "满${PriceFormatter.formatFen(item.minimumAmount)}可用"
        binding.tvTitle.text = item.title ?: ""
        // A missing start or end time is formatted as 0 rather than skipped.
        binding.tvTime.text = "${DateUtils.formatUnixTime(item.startTime ?: 0,"yyyy.MM.dd HH:mm")}-${DateUtils.formatUnixTime(item.endTime ?: 0,"yyyy.MM.dd HH:mm")}"
        binding.tvBtn.isEnabled = item.selectStatus != 1
        // Any status other than 0 falls into the selected branch, not just 1.
        binding.tvBtn.text = when(item.selectStatus){
            0 -> {
                binding.tvBtn.setBackgroundResource(R.drawable.shape_803c22_stroke_1_round)
                binding.tvBtn.setTextColor(ContextCompat.getColor(context,R.color.color_803c22))
                "选TA"
            }
            else -> {
                binding.tvBtn.setBackgroundResource(R.drawable.shape_bg_b56225_954217)
                binding.tvBtn.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
                "已选TA"
            }
        }
        binding.root.setOnClickListener {
            // ignore further taps for half a second
            it.isClickable = false
            if (item.selectStatus == 0){
                listener?.onSelect(item)
            }
            it.postDelayed({
                it.isClickable = true
            },500)
        }
    }

    interface OnSelectListener{
        fun onSelect(item:CouponBean)
    }

}
