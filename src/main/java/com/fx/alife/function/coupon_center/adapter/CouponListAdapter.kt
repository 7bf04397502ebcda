/*
 * Binds CouponBean rows of a coupon list with load-more support, where every row shares the one
 * couponStatus set by the caller. Status 1 enables the action button, 2 greys the texts and shows
 * an inactive button, and 0 shows the used style. Each row's button gets a CouponClickListener
 * holding this adapter, which routes through parseParametersInUri, mActivity and context.
 */
package com.fx.alife.function.coupon_center.adapter

import android.app.Activity
import android.net.Uri
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.order.CouponBean
import com.fx.module_common_base.extension.setPriceText as setAmountText
import app.dateutil.DateUtils
import app.paging.PriceFormatter
import app.util2.CollapseToggle
import com.dylanc.viewbinding.brvah.getBinding
import java.util.HashMap

class CouponListAdapter(val mActivity: Activity, var couponStatus: Int) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_list_coupons), LoadMoreModule {


    /**
     * Maps each query parameter name to its first value and returns null, not an empty map, when
     * there are none; for example, a URL ending in ?id=5&x=1 gives {id=5, x=1}.
     */
    internal fun parseParametersInUri(pathUrl: String): HashMap<String, Any?>? {
        val map = HashMap<String, Any?>()
        val uri: Uri = Uri.parse(pathUrl)

        val parameterNames: Set<String> = uri.queryParameterNames
        for (parameterName in parameterNames) {
            val queryParameter = uri.getQueryParameter(parameterName)
            map[parameterName] = queryParameter
        }
        if (map.size == 0) {
            return null
        }
        return map
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        with(holder.getBinding(BindingFactory.Companion.BINDER)) {
            tvTitle.text = item.title
            tvDiscountAmount.setAmountText(PriceFormatter.formatFen(item.amount), 30, 14)
            tvMinimumSatisfactionAmount.text = "满${PriceFormatter.formatFen(item.minimumAmount)}可用"
            tvTime.text = "有效期至：" + DateUtils.formatUnixTime(item.endTime ?: 0, "yyyy.MM.dd HH:mm")
            tvUsed.text = item.description ?: ""
            tvTimeExport.text =
                "${DateUtils.formatUnixTime(item.startTime ?: 0, "yyyy.MM.dd HH:mm")}-${
                    DateUtils.formatUnixTime(
                        item.endTime ?: 0,
                        "yyyy.MM.dd HH:mm"
                    )
                }"
            // 判断优惠券是否超时
            if (System.currentTimeMillis()/1000 - (item.endTime ?: 0L) >= 0) {
                item.status = 0
            }
            // Only couponStatus 1 leaves the button enabled, so the click listener set below only
            // fires for that status.
            tvBtn.isEnabled = couponStatus == 1
            // Status 2 greys the amount, the threshold and the title, while the other statuses use
            // the other colour resources.
            tvDiscountAmount.setTextColor(
                ContextCompat.getColor(
                    context, if (couponStatus == 2) {
                        R.color.color_999999
                    } else {
                        R.color.color_ac1b1b
                    }
                )
            )
            tvMinimumSatisfactionAmount.setTextColor(
                ContextCompat.getColor(
                    context, if (couponStatus == 2) {
                        R.color.color_999999
                    } else {
                        R.color.color_ac1b1b
                    }
                )
            )
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context, if (couponStatus == 2) {
                        R.color.color_999999
                    } else {
                        R.color.color_111111
                    }
                )
            )
            // A new listener is created on each bind and captures this row's item, so a recycled
            // row acts on its current coupon.
            tvBtn.setOnClickListener(CouponClickListener(tvBtn, item, this@CouponListAdapter))
            // Any value other than 0, 1 or 2 leaves the button's background, text and colour as an
            // earlier bind of this recycled view set them.
            when (couponStatus) {
                2 -> {
                    tvBtn.setBackgroundResource(R.drawable.shape_stroke_999999_2)
                    tvBtn.text = "已失效"
                    tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                }

                1 -> {
                    tvBtn.setBackgroundResource(R.drawable.shape_bg_b56225_954217)
                    tvBtn.text = "立即使用"
                    tvBtn.setTextColor(ContextCompat.getColor(context, R.color.white))
                }

                0 -> {
                    tvBtn.setBackgroundResource(R.drawable.shape_803c22_stroke_1_round)
                    tvBtn.text = "已使用"
                    tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_803c22))
                }
            }


            // Each tap builds a fresh CollapseToggle for llExport and ivUsedDesc with sizeDp 64,
            // then toggles it.
            tvUsedDesc.setOnClickListener {
                CollapseToggle.create(
                    context, llExport, ivUsedDesc, sizeDp = 64
                ).toggle()
            }
            // The icon forwards its tap to the description text, so both go through the same
            // toggle.
            ivUsedDesc.setOnClickListener {

                tvUsedDesc.performClick()
            }
        }
    }

}
