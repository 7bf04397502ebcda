/*
 * Drives page-by-page loading for a BaseQuickAdapter list, with an optional SwipeRefreshLayout for
 * pull-to-refresh. Subclasses supply the data: getRefreshData fetches the first page,
 * getLoadMoreData fetches a numbered page, and hasMore judges from a returned page whether another
 * follows. init passes the refresh layout a block that calls getRefreshData and then resetData. It
 * also registers a load-more listener that requests the next page and appends the result.
 * pageIndex is the shared state: resetData and handleFirstPage set it to 0, and each load-more
 * request increments it first.
 */
package app.paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.extension.initUI as invokeCallbackIfNotNull
import com.fx.module_common_base.view.empty.view.CustomLoadMoreView

/**
 * 分页控制类
 * 用于处理分页加载逻辑
 * 继承重写三个方法 [getRefreshData] 加载首页时会调用
 * [getLoadMoreData] 加载更多数据的时候会调用
 * [hasMore] 是否有下一页
 */
abstract class PagingController<T>(private val adapter: BaseQuickAdapter<T, BaseViewHolder>?, private val refreshLayout: SwipeRefreshLayout?) {

    /**
     * Index of the last page requested; 0 is the first page, so the first load-more asks for page
     * 1.
     */
    private var pageIndex = 0

    /**
     * Only resets pageIndex and the load-more state; unlike resetData, it leaves the adapter's
     * data untouched.
     */
    fun handleFirstPage(data: MutableList<T>?) {
        pageIndex = 0
        if (hasMore(data)) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(false)
        }
    }

    /**
     * Replaces the adapter contents with data, or with an empty list when data is null. hasMore
     * then chooses between loadMoreComplete, which allows further loads, and loadMoreEnd(false),
     * which ends them.
     */
    fun resetData(data: MutableList<T>?){
        pageIndex = 0
        adapter?.data?.clear()
        adapter?.setNewInstance(data ?: mutableListOf())
        if (hasMore(data)) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(false)
        }
    }

    abstract fun getRefreshData(block: ((MutableList<T>?) -> Unit)? = null)
    abstract fun getLoadMoreData(pageIndex: Int, block: ((MutableList<T>?) -> Unit)? = null)
    abstract fun hasMore(data: MutableList<T>?): Boolean


    init {
        refreshLayout?.let { layout ->
            layout.invokeCallbackIfNotNull {
                getRefreshData { data ->
                    refreshLayout.isRefreshing = false
                    // A null result only stops the spinner; the current list and pageIndex stay as
                    // they were.
                    if (data != null) {
                        resetData(data)
                    }
                }
            }
        }
        // 设置加载更多视图
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // 设置加载更多监听
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            refreshLayout?.isRefreshing = false
            // Pre-increment means pages 1, 2, 3 and so on are requested; pageIndex is not rolled
            // back when a page comes back null or empty.
            getLoadMoreData(++pageIndex) { list ->
                if (!list.isNullOrEmpty()) {
                    adapter?.addData(list)
                }
                // 加载更多结束回调
                if (hasMore(list)) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd(false)
                }
            }
        }
    }

}
