/*
 * Base activity for paged lists. It wires a swipe-refresh layout, a RecyclerView and a quick
 * adapter with load-more and empty views. Pull-to-refresh, reload and load-more adjust page and
 * isRefresh, then call the subclass's loadData(). The subclass hands results back through
 * loadData(data, isEndPage), which appends them and updates the load-more state. The first load
 * happens on the first onResume.
 */
package com.fx.alife.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.base.BaseViewModel
import com.fx.module_common_base.extension.initUI
import com.fx.module_common_base.view.empty.view.CustomLoadMoreView
import com.fx.alife.base.adpater.view.EmptyView

abstract class BaseVMListActivity<T, Binding : ViewBinding, ViewModel : BaseViewModel>(
    inflaterBlock: (LayoutInflater) -> Binding,
    modelClass: Class<ViewModel>
) : BaseVMActivity<Binding, ViewModel>(inflaterBlock, modelClass), OnLoadMoreListener,
    EmptyView.ReloadListener {
    protected var initialPage = 0
    /**
     * Set from an open method during construction, so an override here runs before the subclass's
     * own properties are initialized.
     */
    protected var page: Int = getInitPageIndex()
    protected var pageSize = 20
    protected var isRefresh = true
    protected var emptyView: EmptyView? = null
    abstract fun adapter(): BaseQuickAdapter<T, out BaseViewHolder>
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    open fun getInitPageIndex(): Int = initialPage
    protected var cacheKey = javaClass.simpleName
    override fun initData() {
        initRecyclerView()
        initStart()
    }

    open fun initStart() {}
    abstract fun loadData()
    open fun getLoadMoreView(): BaseLoadMoreView? = loadView

    private fun initRecyclerView() {
        // Pulling to refresh resets page to the initial index before loading.
        getSwipeRefreshLayout().initUI { onRefresh() }
        getRecyclerView().layoutManager = getLayoutManager()
        getRecyclerView().adapter = adapter()
        // pageEmptyView creates emptyView on demand; if this returns false, emptyView stays null
        // and every later emptyView?. call does nothing.
        if (isLoadEmptyView()) {
            adapter().setEmptyView(pageEmptyView())
        }
        if (getLoadMoreView() != null) {
            adapter().loadMoreModule.loadMoreView = getLoadMoreView()!!
        }
        if (isCanLoadMore()) {
            adapter().loadMoreModule.setOnLoadMoreListener(this)
        }
        emptyView?.showLoading()
        emptyView?.setReloadListener(this)
    }

    protected var isLoad = true
    open fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        // On the first page the old items are cleared, so a refresh replaces the list instead of
        // appending to it.
        if (page == getInitPageIndex()) adapter().data.clear()
        adapter().addData(data)
        // Without isEndPage, a full page means more may follow: with pageSize 20, 20 items call
        // loadMoreComplete and 15 call loadMoreEnd. A non-null isEndPage decides directly in the
        // next line, whatever isCanLoadMore returns.
        val hasMore: Boolean = isCanLoadMore() && (isEndPage ?: (data.size == pageSize))
        if (isEndPage?.not() ?: hasMore) adapter().loadMoreModule.loadMoreComplete() else adapter().loadMoreModule.loadMoreEnd()
        getSwipeRefreshLayout().isRefreshing = false
        // The empty message is shown only when the first page comes back empty; an empty later
        // page just ends load-more.
        if (page == getInitPageIndex() && data.size == 0) {
            emptyView?.setError("暂无数据")
        }

    }

    private fun onRefresh() {
        page = getInitPageIndex()
        isRefresh = true
        loadData()
    }

    override fun onLoadMore() {
        // Incremented before loading, so the subclass's loadData reads the next page number.
        page++
        isRefresh = false
        loadData()
    }

    override fun onReload() {
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // When true, every resume reloads the current page without resetting it. Otherwise isLoad
        // limits the automatic load to the first resume.
        if (isNeedRefresh()) {
            loadData()
            return
        }
        if (isLoad) {
            loadData()
            isLoad = false
        }

    }

    open fun pageEmptyView(): EmptyView {
        if (emptyView == null) {
            emptyView = EmptyView(this)
        }
        return emptyView!!
    }

    open fun isLoadEmptyView(): Boolean = true
    open fun isCanLoadMore(): Boolean = true // 是否显示加载更多
    open fun isNeedRefresh(): Boolean = false // 每次 onResume 时是否重新加载

    fun pageList(): ArrayList<T> = adapter().data as ArrayList<T>

    /**
     * Default returned by getLoadMoreView; setLoadMoreEndText only has an effect while that
     * default is still in use.
     */
    protected var loadView = CustomLoadMoreView()
    fun setLoadMoreEndText(endStr: String) {
        loadView.setLoadMoreEndText(endStr)
    }

}
