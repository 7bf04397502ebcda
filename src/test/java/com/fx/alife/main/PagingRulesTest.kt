/*
 * Tests PagedListLoader's paging rules with a local Source instead of the server. The loader asks
 * the Source for pages, fills the Names adapter, and sets the adapter's load-more status to
 * Complete or End from each page's endPage flag. Source records every page it is asked for, so the
 * tests can check the order of requests across load-more, failure and refresh.
 */
package com.fx.alife.main

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list paging the category and search lists rest on (PagedListLoader). */
@RunWith(RobolectricTestRunner::class)
class PagingRulesTest {

    /**
     * A minimal adapter: convert draws nothing, and the layout only gives each row something to
     * inflate.
     */
    private class Names : BaseLoadMoreQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_coupons) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    /** A source of [total] items in pages, answering as the server does ({list, endPage}). */
    private class Source(private val total: Int, private val adapter: Names) : PageDataSource<String> {
        /**
         * Records every page requested, failed ones included, in the order they were asked for.
         */
        val pagesAsked = ArrayList<Int>()
        /** The next request for this page fails once, as a dropped connection does. */
        var failOnce: Int? = null
        /**
         * Serves the slice from page*size, capped at total. For example, with total 45 and size
         * 20, page 2 gives from 40 and to 45, so items 40 to 44 come back with endPage true. Page
         * 0 ends at 20, which is below 45, so its endPage is false.
         */
        private fun page(page: Int, size: Int): Single<BaseResponse<ListData<String>>> {
            pagesAsked.add(page)
            // failOnce is cleared before the error is returned, so the next request for that page
            // succeeds.
            if (failOnce == page) {
                failOnce = null
                return Single.error(java.io.IOException("connection reset"))
            }
            val from = minOf(total, page * size)
            val to = minOf(total, from + size)
            val list = (from until to).map { "item $it" }.toMutableList()
            return Single.just(BaseResponse(200, "", ListData(list, to >= total)))
        }
        override fun loadFirstPage(page: Int, size: Int) = page(page, size)
        override fun loadNextPage(page: Int, size: Int) = page(page, size)
        override fun refreshPage(page: Int, size: Int) = page(page, size)
        /**
         * The first page replaces the adapter's data with a new mutable copy of the list.
         */
        override fun processFirstPage(data: List<String>?): List<String>? = data.also { adapter.setNewInstance(it?.toMutableList()) }
    }

    private fun loader(total: Int): Triple<Names, Source, PagedListLoader<String>> {
        // The load-more module asks for the next page through its list, so the list is on screen.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = Names()
        screen.setContentView(RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter })
        val source = Source(total, adapter)
        // The adapter, its source and its loader come back together, so a test can drive the
        // loader and inspect the others.
        return Triple(adapter, source, PagedListLoader(adapter, null, source))
    }

    @Test
    fun aFullFirstPageLeavesMoreToLoadAndTheLastPageEndsTheList() {
        val (adapter, source, loader) = loader(45)
        // The refresh asks for page 0. The adapter is expected to hold 20 of the 45 items
        // afterwards.
        loader.refreshWithLoading(RuntimeEnvironment.getApplication(), isShowLoading = false)
        Screens.waitFor { adapter.data.size == 20 }
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        // loadMoreToLoading starts the next-page request as scrolling to the end would.
        adapter.loadMoreModule.loadMoreToLoading()
        Screens.waitFor { adapter.data.size == 40 }
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        adapter.loadMoreModule.loadMoreToLoading()
        Screens.waitFor { adapter.data.size == 45 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        // Pages 0, 1 and 2 were each asked for exactly once, in that order.
        assertEquals(listOf(0, 1, 2), source.pagesAsked)
    }

    @Test
    fun aFailedLoadMoreEndsItsLoadingAndTheRetryAsksForThatPageAgain() {
        val (adapter, source, loader) = loader(45)
        loader.refreshWithLoading(RuntimeEnvironment.getApplication(), isShowLoading = false)
        Screens.waitFor { adapter.data.size == 20 }
        source.failOnce = 1
        adapter.loadMoreModule.loadMoreToLoading()
        // A failed page must end the Loading status, and no items may be added.
        Screens.waitFor { adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        assertEquals(20, adapter.data.size)

        adapter.loadMoreModule.loadMoreToLoading()
        Screens.waitFor { adapter.data.size == 40 }
        // The retry asks for page 1 again rather than moving on to page 2.
        assertEquals(listOf(0, 1, 1), source.pagesAsked)
        // Index 20 holds "item 20", so the retried page was appended with no gap and no repeat.
        assertEquals("item 20", adapter.data[20])
    }

    @Test
    fun aShortFirstPageIsAlreadyTheLast() {
        val (adapter, _, loader) = loader(3)
        loader.refreshWithLoading(RuntimeEnvironment.getApplication(), isShowLoading = false)
        Screens.waitFor { adapter.data.size == 3 }
        // Three items fill less than one page and endPage is true, so the list ends after the
        // first page.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun refreshingStartsAgainFromTheFirstPage() {
        val (adapter, source, loader) = loader(45)
        loader.refreshWithLoading(RuntimeEnvironment.getApplication(), isShowLoading = false)
        Screens.waitFor { adapter.data.size == 20 }
        adapter.loadMoreModule.loadMoreToLoading()
        Screens.waitFor { adapter.data.size == 40 }
        // The refresh restarts at page 0, and resetData replaces the 40 loaded items with the new
        // first 20.
        loader.getRefreshData { loader.resetData(it) }
        Screens.waitFor { adapter.data.size == 20 }
        assertEquals(listOf(0, 1, 0), source.pagesAsked)
        // After the reset, load-more is Complete again, so paging can continue from page 1.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
    }
}
