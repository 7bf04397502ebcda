/*
 * Provides an abstract paged-list fragment that connects a swipe-refresh layout, a RecyclerView
 * and a BaseQuickAdapter, and tracks the current page. Refresh, reload and the first resume call
 * the subclass's loadData(). That method fetches a page and passes the result to loadData(list,
 * isEndPage), which clears the list on the first page, appends the new items and sets the
 * load-more state. The callbacks share page, isRefresh and emptyView. initData wires the views
 * first, so the adapter and empty view exist before results arrive.
 */
package com.fx.alife.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.base.BaseViewModel
import com.fx.alife.base.adpater.view.EmptyView

import com.fx.module_common_base.view.empty.view.CustomLoadMoreView

/**
* 配置了基础的列表框架
* */
@Suppress("UNCHECKED_CAST")
abstract class BaseVMListFragment<T, binding : ViewBinding, viewModel : BaseViewModel>(
    inflaterBlock: (LayoutInflater, ViewGroup?, Boolean) -> binding,
    modelClass: Class<viewModel>
) : BaseVMFragment<binding, viewModel>(
    inflaterBlock, modelClass),
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener,
    EmptyView.ReloadListener{
    /**
     * 页面初始化标识
     */
    var initialPage = 0
    open fun getInitPageIndex():Int{
        return initialPage
    }


    /**
     * 页面页码
     */
    var page = getInitPageIndex()
    /**
     * 每页条数
     */
    var pageSize = 10

    /**
     * 是否是刷新
     */
    var isRefresh = true

    /**
     * 缓存标识，用于判断是用那个key存
     */
    var cacheKey = this::class.java.simpleName

    /**
     * 是否在onResume时加载数据
     */
    var isLoad = true

    /**
     * Called many times. loadData's edits reach the visible list only if every call returns the
     * adapter installed on the RecyclerView.
     */
    abstract fun adapter(): BaseQuickAdapter<T, out BaseViewHolder>?

    /**
     * 设置布局管理器
     */
    abstract fun getLayoutManager(): RecyclerView.LayoutManager?

    /**
     * 初始化完成
     */
    open fun initStart(){
    }

    override fun initData() {
        initRecyclerView()
        initStart()
    }

    /**
     * 设置刷新
     */
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    /**
     * 设置RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * 设置LoadMoreView
     */
    open fun getLoadMoreView():BaseLoadMoreView?{
       return CustomLoadMoreView()
    }

    /**
     * 设置加载更多
     */
    open fun isCanLoadMore():Boolean{
      return true
    }

    /**
     * 设置空界面
     */
    open fun isLoadEmptyView():Boolean{
        return true
    }

    fun initRecyclerView() {
        getSwipeRefreshLayout()?.setColorSchemeColors(resources.getColor(com.fx.alife.R.color.color_FF6900))
        getSwipeRefreshLayout()?.setOnRefreshListener(this)
        getRecyclerView()?.layoutManager = getLayoutManager()
        getRecyclerView()?.adapter = adapter()
        if(isLoadEmptyView()){
            adapter()?.setEmptyView(pageEmptyView())
        }
        // getLoadMoreView() is called twice here, so the view installed comes from the second
        // call.
        if (getLoadMoreView() != null) {
            adapter()?.loadMoreModule?.loadMoreView = getLoadMoreView()!!
        }
        if(isCanLoadMore()){
            adapter()?.loadMoreModule?.setOnLoadMoreListener(this)
        }
        /**
         * 加载状态
         */
        emptyView?.showLoading()
        emptyView?.setReloadListener(this)
    }

    open fun pageEmptyView(): EmptyView{
        if(emptyView==null){
            emptyView = EmptyView(context)
        }
        return emptyView!!
    }

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 加载数据
     */
    open fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        if (page == getInitPageIndex()) {
            adapter()?.data?.clear()
        }
        adapter()?.addData(data)
        // Elvis binds tighter than &&. With isEndPage null, pageSize 10 and load-more on, a full
        // page of 10 gives true and 7 items give false.
        val loadEnd =  isCanLoadMore() && isEndPage ?: (data.size == pageSize)
        // An explicit isEndPage wins: true leads to loadMoreEnd. When it is null, the full-page
        // check decides, so a 10-item page completes normally and a 7-item page ends paging.
        if (isEndPage?.not() ?: loadEnd) {
            adapter()?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter()?.loadMoreModule?.loadMoreEnd()
        }
        getSwipeRefreshLayout()?.isRefreshing = false
        // The empty message appears only when the first page comes back with no items.
        if (page == getInitPageIndex() && data.size == 0) {
            emptyView?.setError("暂无数据")
        }
    }

    var emptyView:EmptyView? = null


    override fun onLoadMore() {
        // The page is advanced before loadData() runs, so the subclass requests the next page by
        // reading page.
        page++
        isRefresh = false
        loadData()
    }

    override fun onRefresh() {
        page = getInitPageIndex()
        isRefresh = true
        loadData()
    }

    override fun onReload() {
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        if (isLoad) {
            loadData()
            // The flag is cleared after the first load, so later resumes don't reload.
            isLoad = false
        }
    }

    fun pageList(): ArrayList<T> {
        return adapter()?.data as ArrayList<T>
    }

}
