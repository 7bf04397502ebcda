/*
 * Checks the category tab of the main screen. Selecting tab 1 shows a CategoryFragment whose brand
 * and goods lists fill from the server and change when another category is clicked. The helpers
 * read adapter data straight from the fragment's views and return empty lists until those exist,
 * so Screens.waitFor can poll them from the start. The second test also follows the goods list's
 * load-more from a first page of 20 goods to all 22.
 */
package com.fx.alife.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.fx.alife.R
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.function.main.MainActivity
import com.fx.alife.function.main.category.CategoryFragment
import com.fx.alife.function.main.category.fragments.BrandAdapter
import com.fx.alife.function.main.category.fragments.CommodityAdapter
import com.fx.alife.function.main.category.fragments.CommodityFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    /**
     * The fragment is created only after the tab is selected, so it is looked up again on every
     * poll until it is resumed.
     */
    private fun categories(main: MainActivity): CategoryFragment {
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var page: CategoryFragment? = null
        Screens.waitFor {
            page = main.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull()
            page?.isResumed == true
        }
        return page!!
    }

    /**
     * Returns an empty list while the view or the adapter is missing, and turns a null venueName
     * into "", so the comparisons below never see null.
     */
    private fun brands(page: CategoryFragment): List<String> =
        (page.view?.findViewById<RecyclerView>(R.id.rvBrand)?.adapter as? BrandAdapter)?.data.orEmpty().map { it.venueName ?: "" }

    private fun goods(page: CategoryFragment): List<SearchGoodsBean> =
        (page.view?.findViewById<RecyclerView>(R.id.rvCommodity)?.adapter as? CommodityAdapter)?.data.orEmpty()

    /**
     * Laying out the screen first lets the category list bind its rows; without that,
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun clickCategory(main: MainActivity, page: CategoryFragment, position: Int) {
        Screens.layOut(main)
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvCategory)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aCategoryShowsItsBrands() {
        val main = Screens.openMain()
        val page = categories(main)
        // The first venue category (美妆品牌) is chosen at first.
        Screens.waitFor { brands(page).isNotEmpty() }
        assertEquals(listOf("花漾美妆节", "家居焕新周"), brands(page))
        clickCategory(main, page, 1)
        Screens.waitFor { brands(page) == listOf("鲜果季") }
    }

    @Test
    fun aCategoryShowsItsGoodsAndLoadsTheNextPage() {
        val main = Screens.openMain()
        val page = categories(main)
        Screens.waitFor { brands(page).isNotEmpty() }
        // tvCommodity switches the page from the brand list to the goods list.
        page.requireView().findViewById<View>(R.id.tvCommodity).performClick()
        Screens.waitFor { goods(page).isNotEmpty() }
        assertEquals(listOf("玫瑰精华保湿面霜", "氨基酸温和洗面奶"), goods(page).map { it.itemTitle })

        // 休闲零食 has 22 goods: a first page of 20, then the rest when the list is scrolled down.
        clickCategory(main, page, 3)
        Screens.waitFor { goods(page).size == 20 }
        val commodity = page.childFragmentManager.fragments.filterIsInstance<CommodityFragment>().first()
        val list = commodity.requireView().findViewById<RecyclerView>(R.id.rvCommodity)
        val adapter = list.adapter as CommodityAdapter
        // Complete after a full page of 20 means the list expects another page; it is not yet End.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        Screens.layOut(main)
        // The layout before the scroll gives the list a size, and the layout after it binds the
        // last rows, which lets the load-more module ask for page two.
        list.scrollToPosition(adapter.itemCount - 1)
        Screens.layOut(main)
        Screens.waitFor { goods(page).size == 22 }
        assertEquals("零食铺子 绿豆糕", goods(page).last().itemTitle)
        // Once the last two goods have arrived, the status turns to End and no further page is
        // asked for.
        Screens.waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
    }
}
