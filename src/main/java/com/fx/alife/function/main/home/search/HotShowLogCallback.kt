/*
 * Sends the hot-goods show event the first time its item is reported visible.
 */
package com.fx.alife.function.main.home.search

import com.fx.alife.bean.HotRecommendBean
import com.fx.module_common_base.exposure.IExposureCallback
import app.logging.DotTracker

class HotShowLogCallback(private val bean: HotRecommendBean) : IExposureCallback {

    override fun show(visible: Boolean) {
        if (visible && !bean.isDotLog) {
            // The flag lives on the bean, not on the callback, so rebinding a recycled row with
            // the same bean does not log again.
            bean.isDotLog = true
            DotTracker.obtain().withEvent("show_appilu_searchtransitionpage_hot_goods")
                .putExtra("item_id", bean.itemId.toString())
                .putExtra("item_title", bean.title ?: "").send()
        }
    }
}
