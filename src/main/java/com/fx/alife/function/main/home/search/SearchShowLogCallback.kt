/*
 * Logs a search result exposure once per bean, tagged with the query, whether it came from
 * history, the row position and the item.
 */
package com.fx.alife.function.main.home.search

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.SearchGoodsBean
import com.fx.module_common_base.exposure.IExposureCallback
import app.logging.DotTracker

class SearchShowLogCallback(
    private val bean: SearchGoodsBean,
    private val adapter: SearchGoodsResultListAdapter,
    private val holder: BaseViewHolder
) : IExposureCallback {

    override fun show(visible: Boolean) {
        if (visible && !bean.isDotLog) {
            // The flag is set before sending, so later visibility reports for the same bean are
            // ignored.
            bean.isDotLog = true
            DotTracker.obtain().withEvent("show_appilu_searchpage_searchresult_goods")
                .putExtra("source", if (adapter.isHistory) "历史词" else "手动输入")
                .putExtra("title", adapter.searchTerms)
                .putExtra("location", "${holder.layoutPosition}")
                .putExtra("item_id", bean.itemId.toString())
                .putExtra("item_title", bean.itemTitle ?: "").send()
        }
    }
}
