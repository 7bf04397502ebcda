/*
 * Fills each hot-recommend row from a HotRecommendBean with a rank badge, image, title, price,
 * commission and coupons. Each bind also attaches a HotClickListener to the row root and a
 * HotShowLogCallback to the exposure layout, so clicks and first exposures are logged per item.
 * The public activity field is what HotClickListener passes on when it navigates.
 */
package com.fx.alife.function.main.home.search

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.HotRecommendBean
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.extension.initHorizontalAndAddData as setupAdapter
import com.dylanc.viewbinding.brvah.getBinding as binding
import app.paging.PriceFormatter
import app.util2.loadImage

class HotRecommendAdapter(val activity: Activity) :
    BaseQuickAdapter<HotRecommendBean, BaseViewHolder>(R.layout.item_hot_recommend) {

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: HotRecommendBean) {
        val binder = holder.binding(HotItemBinder)
        // 序号图标
        val position = holder.layoutPosition
        // Positions 0 to 4 show an image badge and later ones show a text number; for example,
        // position 7 shows the text "8".
        binder.ivSerialNumber.setVisible(position < 5)
        binder.tvSerialNumber.setVisible(position >= 5)
        when (position + 1) {
            1 -> binder.ivSerialNumber.setImageResource(SerialNumberEnum.ONE.imgRes)
            2 -> binder.ivSerialNumber.setImageResource(SerialNumberEnum.TWO.imgRes)
            3 -> binder.ivSerialNumber.setImageResource(SerialNumberEnum.THREE.imgRes)
            4 -> binder.ivSerialNumber.setImageResource(SerialNumberEnum.FOUR.imgRes)
            5 -> binder.ivSerialNumber.setImageResource(SerialNumberEnum.FIVE.imgRes)
            else -> binder.tvSerialNumber.text = (position + 1).toString()
        }
        // 商品主图
        binder.ivGoodsImg.loadImage(activity, item.picUrl ?: "")
        // 商品标题
        binder.tvTitle.text = item.title ?: ""
        // 商品价格
        binder.tvPrice.text = PriceFormatter.formatFen(item.salePrice ?: 0L)
        // 佣金
        binder.tvCommission.setVisible((item.commission ?: 0L) > 0L)
        // The text is set even when the commission is zero or null (treated as 0); the visibility
        // above hides it in that case.
        binder.tvCommission.text = "/赚 ¥" + PriceFormatter.formatFen(item.commission ?: 0L)
        // 优惠券
        if (item.coupons.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the coupon area's layout space, so rows without
            // coupons keep the same height.
            binder.layoutCoupons.visibility = View.INVISIBLE
        } else {
            binder.layoutCoupons.visibility = View.VISIBLE
            binder.rvCoupon.setupAdapter(item.coupons, GoodsDetailCouponsAdapter(10f))
            // 优惠券列表的触摸事件交给 item 根布局处理
            binder.rvCoupon.setOnTouchListener { _, motionEvent ->
                binder.root.onTouchEvent(motionEvent)
            }
        }
        // A new listener is created on each bind and captures the current item and root, so a
        // recycled row opens the item it now shows.
        binder.root.setOnClickListener(HotClickListener(binder.root, item, this))
        // 计算item在屏幕上的比例大于50%；
        binder.exposureLayout.setTimeLimit(0)
        binder.exposureLayout.setShowRatio(0.5f)
        // A fresh callback is created per bind with the current bean; the bean's own isDotLog flag
        // limits the show event to once per item.
        binder.exposureLayout.setExposureCallback(HotShowLogCallback(item))
    }
}
