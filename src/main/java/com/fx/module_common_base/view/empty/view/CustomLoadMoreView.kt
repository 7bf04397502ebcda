/*
 * Subclasses BRVAH's BaseLoadMoreView. getRootView inflates view_custom_load_more, and the four
 * state getters hand the library the child view for each state. The library's own convert switches
 * between those views by LoadMoreStatus. The override of convert then writes any custom end text
 * after every bind.
 */
package com.fx.module_common_base.view.empty.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.R

/**
 * Load-more footer of the app's lists (BRVAH): a spinner while loading, "没有更多了" (or the text
 * given to setLoadMoreEndText) at the end, and a retry text when loading failed.
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * Null means the layout's own end text is kept.
     */
    private var loadMoreEndText: String? = null

    /**
     * Takes effect the next time the footer is bound, since only convert applies it.
     */
    fun setLoadMoreEndText(endStr: String) {
        loadMoreEndText = endStr
    }

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_custom_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreLoadingView)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreCompleteView)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreEndView)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreFailView)

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // The end view is read as a TextView, so loadMoreEndView must be one in the layout. The
        // text is set whatever the status, so it is already in place whenever the end view is
        // shown.
        loadMoreEndText?.let { holder.getView<TextView>(R.id.loadMoreEndView).text = it }
    }
}
