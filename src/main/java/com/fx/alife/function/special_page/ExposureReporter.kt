/*
 * Sends one tracking event each time an item is reported exposed, carrying the item's id and title
 * and the adapter's topic id and name.
 */
package com.fx.alife.function.special_page

import com.fx.alife.bean.SpecialPageItemBean
import com.fx.module_common_base.exposure.IExposureCallback
import app.logging.DotTracker

class ExposureReporter(private val item: SpecialPageItemBean, private val adapter: SpecialPageAdapter) : IExposureCallback {
    /**
     * The boolean argument is not read, so every call reports.
     */
    override fun show(boolean: Boolean) {
        DotTracker.create()
            .event("show_appilu_projectpage_goods") //这里传入事件
            .param("item_id", "${item.itemId}")
            .param("item_title", item.itemTitle ?: "")
            .param("id",adapter.topicId ?: "")
            .param("title",adapter.topicName ?: "")
            .report()
    }
}
