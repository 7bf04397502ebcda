/*
 * Marks a product as logged the first time its exposure callback reports it visible; later reports
 * change nothing.
 */
package com.fx.alife.function.main.category.fragments

import com.fx.alife.bean.SearchGoodsBean
import com.fx.module_common_base.exposure.IExposureCallback

class DotLogExposureCallback(private val bean: SearchGoodsBean) : IExposureCallback {

    override fun show(isExposure: Boolean) {
        if (isExposure && !bean.isDotLog) {
            bean.isDotLog = true
        }
    }
}
