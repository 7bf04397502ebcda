/*
 * Drives the shop's search from the main screen under Robolectric, with Screens logging a user in
 * before each test and out after it. openSearch taps the home fragment's search box and opens the
 * search page. search types a word, submits it and returns the goods fragment of the results
 * screen once its list has an adapter; adapter reads that adapter back. Results arrive
 * asynchronously, so every test waits on the adapter's data or on shown texts before checking hot
 * recommendations, a hit kept in the history, the empty view and price sorting.
 */
package com.fx.alife.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.main.home.home.HomeFragment
import com.fx.alife.function.main.home.search.SearchGoodsResultListAdapter
import com.fx.alife.function.main.home.search.SearchResultsActivity
import com.fx.alife.function.main.home.search.SearchTransitionActivity
import com.fx.alife.function.main.home.search.fragments.SearchResultsCommodityFragment
import com.fx.module_common_base.view.tag_flow.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    /** From the main screen's search box: the search page. */
    private fun openSearch(): SearchTransitionActivity {
        val main = Screens.openMain()
        var home: HomeFragment? = null
        // The home fragment is added after the main screen starts, so this polls until it exists
        // and is resumed; only then does requireView hold the search box.
        Screens.waitFor {
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            home?.isResumed == true
        }
        home!!.requireView().findViewById<View>(R.id.layoutSearch).performClick()
        // Screens.next opens the activity the click asked for, so the caller gets a live search
        // page.
        return Screens.next(SearchTransitionActivity::class.java)
    }

    private fun search(page: SearchTransitionActivity, word: String): SearchResultsCommodityFragment {
        page.findViewById<EditText>(R.id.inputSearch).setText(word)
        page.findViewById<TextView>(R.id.btn_search).performClick()
        val results = Screens.next(SearchResultsActivity::class.java)
        // The results screen carries the submitted word in its own search field, which shows the
        // word was passed along to it.
        assertEquals(word, results.findViewById<TextView>(R.id.inputSearch).text.toString())
        var goods: SearchResultsCommodityFragment? = null
        // Polls until the goods fragment has attached a SearchGoodsResultListAdapter, the point
        // after which adapter() can cast without failing.
        Screens.waitFor {
            goods = results.supportFragmentManager.fragments.filterIsInstance<SearchResultsCommodityFragment>().firstOrNull()
            (goods?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? SearchGoodsResultListAdapter) != null
        }
        // Lays out the results screen before the caller reads row views or view holders from it.
        Screens.layOut(results)
        return goods!!
    }

    private fun adapter(goods: SearchResultsCommodityFragment) =
        goods.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as SearchGoodsResultListAdapter

    @Test
    fun theSearchPageShowsTheHotRecommendations() {
        val page = openSearch()
        // The hot list loads asynchronously, so the test waits for at least one item before laying
        // out and reading its texts.
        Screens.waitFor { (page.findViewById<RecyclerView>(R.id.rvHotRecommend).adapter?.itemCount ?: 0) > 0 }
        Screens.layOut(page)
        val shown = Screens.texts(page.findViewById(R.id.rvHotRecommend))
        // The assertion message is the whole shown list, so a failure prints what was actually on
        // screen.
        assertTrue(shown.toString(), "赣南脐橙 新鲜水果" in shown)
        assertEquals(3, page.findViewById<RecyclerView>(R.id.rvHotRecommend).adapter!!.itemCount)
    }

    @Test
    fun aWordShowsTheMatchingGoodsAndIsKeptInTheHistory() {
        val goods = search(openSearch(), "脐橙")
        Screens.waitFor { adapter(goods).data.isNotEmpty() }
        // Exactly one item matches the word; it is checked both in the adapter's data and as drawn
        // text.
        assertEquals(listOf("赣南脐橙 新鲜水果"), adapter(goods).data.map { it.itemTitle })
        assertTrue(Screens.texts(goods.requireView()).contains("赣南脐橙 新鲜水果"))

        // The next visit to the search page lists the word under the history.
        val again = openSearch()
        Screens.waitFor { (again.findViewById<TagFlowLayout>(R.id.searchHistoryView).childCount) > 0 }
        assertEquals(listOf("脐橙"), Screens.texts(again.findViewById(R.id.searchHistoryView)))
    }

    @Test
    fun anUnmatchedWordShowsTheEmptyView() {
        val goods = search(openSearch(), "不存在的宝贝")
        // With no match the adapter holds no data but still counts one item, the empty view, so
        // both conditions together mark the empty state as arrived.
        Screens.waitFor { adapter(goods).hasEmptyView() && adapter(goods).itemCount == 1 }
        assertTrue(adapter(goods).data.isEmpty())
        Screens.layOut(goods.requireActivity())
        val shown = Screens.texts(goods.requireView())
        assertTrue(shown.toString(), "抱歉，没有找到你想搜索的商品" in shown)
    }

    @Test
    fun sortingByPriceAsksTheServerInThatOrder() {
        val goods = search(openSearch(), "零食")
        // This word's first page holds twenty goods; waiting for all of them keeps the initial
        // load from being counted as a sort answer below.
        Screens.waitFor { adapter(goods).data.size == 20 }
        val filter = goods.requireView().findViewById<RecyclerView>(R.id.rvFilter)
        // 综合 | 价格 | 收益比例: the first tap on 价格 sorts from low to high, the second from high to low.
        // The ascending list starts as the first page did, so each tap waits for its own answer.
        var loads = 0
        // The test relies on each new list reaching the adapter as an onChanged notification;
        // counting those calls tells one tap's answer from the next.
        adapter(goods).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { loads++ }
        })
        // Position 1 of the filter row is the price entry.
        filter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.waitFor { loads > 0 }
        assertEquals("零食铺子 海苔脆片", adapter(goods).data.first().itemTitle)
        Screens.layOut(goods.requireActivity())
        // Keeps the count after the ascending answer, so the second wait needs a further change.
        val ascending = loads
        filter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.waitFor { loads > ascending }
        assertEquals("零食铺子 绿豆糕", adapter(goods).data.first().itemTitle)
    }
}
