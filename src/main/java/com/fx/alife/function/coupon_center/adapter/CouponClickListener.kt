/*
 * Handles taps on a coupon's action button. The button is first made unclickable. It then either
 * routes by the coupon's target URL or shows a toast when that URL is empty. It is made clickable
 * again 500 ms later, which blocks repeat taps in between.
 */
package com.fx.alife.function.coupon_center.adapter

import android.view.View
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.order.CouponBean
import app.util2.ToastUtils
import app.util2.JumpRouter
import app.util2.UrlRouter

class CouponClickListener(
    private val target: View,
    private val bean: CouponBean,
    private val adapter: CouponListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        if (bean.targetUrl.isNullOrEmpty().not()) {
            val map = adapter.parseParametersInUri(bean.targetUrl!!)
            if (bean.targetUrl?.contains("alife://page_router/venue_detail") == true) {
                // The map is null when the URL has no query parameters, so the id passed is then
                // null as well.
                JumpRouter.jump(JumpBean(adapter.mActivity, 7, map?.get("id") as String?))
            } else {
                UrlRouter.route(adapter.context, bean.targetUrl)
            }

        } else {
            ToastUtils.showShortText("暂无可使用该优惠券的商品")
        }
        target.postDelayed(ClickEnableRunnable(target), 500L)
    }
}
