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
        // The flag on the bean limits logging to one time per item, however often it is shown.
        if (visible && !bean.isDotLog) {
            bean.isDotLog = true
            DotTracker.instance().event("show_appilu_searchpage_searchresult_goods")
                .param("source", if (adapter.isHistory) "历史词" else "手动输入")
                .param("title", adapter.searchTerms)
                .param("location", "${holder.layoutPosition}")
                .param("item_id", bean.itemId.toString())
                .param("item_title", bean.itemTitle ?: "").track()
        }
    }
}
