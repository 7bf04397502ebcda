/*
 * Uploads one tracking event the first time a feed entry becomes visible, with its 1-based row
 * position and the first item detail's id, title and shop type.
 */
package com.fx.alife.function.main.find.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.GoodsContentBean
import com.fx.module_common_base.exposure.IExposureCallback
import app.logging.DotTracker

class FindContentAdapterExposureCallback(
    private val bean: GoodsContentBean,
    private val holder: BaseViewHolder
) : IExposureCallback {
    override fun show(show: Boolean) {
        // The isDotLog flag lives on the bean, so an entry already reported is skipped even after
        // its row is rebound.
        if (show && !bean.isDotLog) {
            bean.isDotLog = true
            // isEmpty() != false is true for both a null and an empty list, so those fields become
            // empty strings in the event.
            val itemId =
                if (bean.itemDetails?.isEmpty() != false) null else bean.itemDetails?.get(0)?.itemId
            val itemTitle =
                if (bean.itemDetails?.isEmpty() != false) null else bean.itemDetails?.get(0)?.itemTitle
            val shop_type =
                if (bean.itemDetails?.isEmpty() != false) null else bean.itemDetails?.get(0)?.shop_type
            DotTracker.getInstance().event("show_appilu_materialcenter_goods_list")
                .param("location", holder.adapterPosition.plus(1).toString())
                .param("id", bean.id.toString())
                .param("item_id", itemId ?: "")
                .param("item_title", itemTitle ?: "")
                .param("shopType", shop_type ?: "")
                .upload()
        }

    }
}
