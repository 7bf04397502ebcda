/*
 * Answers PagingController's load-more and refresh hooks with requests from a PageDataSource. It
 * keeps its own page number and an endPage flag taken from each response, and hasMore reads only
 * that flag. Pull-to-refresh and refreshWithLoading both restart at page 0 and clear endPage,
 * while load-more advances one page. Each response list passes through the data source's matching
 * process method before reaching the controller, through the callback or through handleFirstPage.
 * refreshWithLoading also shows a loading dialog and sets an empty view for empty or failed first
 * pages.
 */
package app.search.goods

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging.PagingController
import app.util2.LoadingManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.R
import com.fx.module_common_base.view.empty.view.EmptyDefaultView
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * 分页控制器封装<br/>
 *
 */
class PagedListLoader<T>(
    private val adapter: BaseQuickAdapter<T, BaseViewHolder>?,
    refresher: SwipeRefreshLayout?,
    private var dataSource: PageDataSource<T>? = null
) : PagingController<T>(adapter, refresher) {
    /**
     * Size sent with every request.
     */
    private var pageSize = 20
    /**
     * Last requested page, 0 being the first; after a refresh, the first load-more requests page
     * 1.
     */
    private var page = 0
    private var endPage = false

    /**
     * 是否有更多数据
     */
    override fun hasMore(data: MutableList<T>?): Boolean {
        // The data argument is ignored; only the server's endPage decides.
        return !endPage
    }

    override fun getLoadMoreData(page: Int, callback: ((MutableList<T>?) -> Unit)?) {
        // The page is advanced before the request and rolled back on error, so a failed
        // load-more retries that page on the next attempt.
        val p = ++this.page
        // 加载下一页数据
        dataSource?.loadNextPage(p, pageSize)?.let {
            // If dataSource is null or loadNextPage returns null, nothing is subscribed and
            // callback is not invoked.
            it.subscribeWithObserver(CallbackObserver<ListData<T>>().apply {
                onStart {
                }

                onSuccess {
                    // A missing endPage counts as more pages available.
                    endPage = it?.endPage ?: false
                    callback?.invoke(dataSource?.processNextPage(it?.list)?.toMutableList())
                }

                // As with refresh, the callback is invoked on error here, so the paging
                // controller receives a result for this request.
                onError {
                    // For example, with page at 2, this request used p = 3, and the error sets
                    // page back to 2.
                    this@PagedListLoader.page = p - 1
                    callback?.invoke(dataSource?.processNextPage(null)?.toMutableList())
                }
            })
        }
    }

    override fun getRefreshData(callback: ((MutableList<T>?) -> Unit)?) {
        // 下拉刷新重置页码
        endPage = false
        // Page 0 is also the index passed to refreshPage below.
        page = 0
        // 加载首页数据
        dataSource?.refreshPage(0, pageSize)?.let {
            it.subscribeWithObserver(CallbackObserver<ListData<T>>().apply {
                onStart {
                }

                onSuccess {
                    endPage = it?.endPage ?: false
                    // The server's list is given to processRefreshPage before the controller
                    // receives it.
                    callback?.invoke(dataSource?.processRefreshPage(it?.list)?.toMutableList())
                }

                onError {
                    // With the default processRefreshPage, the controller receives null on error.
                    callback?.invoke(
                        dataSource?.processRefreshPage(null)?.toMutableList()
                    )
                }
            })
        }
    }

    /**
     * Unlike getRefreshData, the result goes to handleFirstPage instead of a callback; isShowEmpty
     * must be exactly true for the empty view on an empty page.
     */
    fun refreshWithLoading(context: Context, isShowLoading: Boolean, isShowEmpty: Boolean? = true) {
        page = 0
        endPage = false
        dataSource?.loadFirstPage(0, pageSize)?.let {
            it.subscribeWithObserver(CallbackObserver<ListData<T>>().apply {
                onStart {
                    if (isShowLoading) {
                        LoadingManager.getInstance().showLoading(context)
                    }
                }

                onSuccess {
                    // 初始数据为空
                    if (it?.list?.isEmpty() == true && isShowEmpty == true) {
                        // Only a non-null empty list sets this view; a null list does not.
                        adapter?.let { adapter ->
                            val emptyView = EmptyDefaultView(context)
                            emptyView.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
                            emptyView.binding?.tvErrorText?.setText("抱歉，暂时没有商品")
                            adapter.setEmptyView(emptyView)
                        }
                    }
                    endPage = it?.endPage ?: false
                    // endPage is set first, so hasMore already reflects this response when
                    // handleFirstPage runs.
                    handleFirstPage(dataSource?.processFirstPage(it?.list)?.toMutableList())
                }

                onError {
                    // The error view is set whatever isShowEmpty is.
                    adapter?.let { adapter ->
                        val emptyView = EmptyDefaultView(context)
                        emptyView.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
                        emptyView.binding?.tvErrorText?.text = "服务器繁忙，请稍后再试"
                        adapter.setEmptyView(emptyView)
                    }
                    // The return value is not used, and handleFirstPage is not called on error.
                    dataSource?.processFirstPage(null)
                }

                onEnd {
                    // Dismissal runs even when isShowLoading was false and no dialog was shown.
                    LoadingManager.getInstance().dismissLoading()
                }
            })
        }
    }
}
