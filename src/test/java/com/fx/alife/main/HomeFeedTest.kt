/*
 * Checks the home tab's feed: what it shows from the server's daily list, that pull-to-refresh
 * asks the server again, and where the search box and cart button lead. Each test opens the main
 * screen through the launcher with Screens.openMain. It then waits in home until the feed list has
 * items and the screen has been laid out, so that view lookups and Screens.texts can see the bound
 * rows.
 */
package com.fx.alife.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.function.main.JumpWXRemindDialog
import com.fx.alife.function.main.MainActivity
import com.fx.alife.function.main.home.home.HomeFragment
import com.fx.alife.function.main.home.search.SearchTransitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    /**
     * The fragment is fetched again on each poll because it may not exist yet when the wait
     * starts. The layout afterwards binds rows that only exist once the list has a size.
     */
    private fun home(main: MainActivity): HomeFragment {
        var home: HomeFragment? = null
        Screens.waitFor {
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            (home?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0) > 0
        }
        Screens.layOut(main)
        return home!!
    }

    @Test
    fun theHomeFeedShowsTheServersVenuesAndGoods() {
        val main = Screens.openMain()
        val page = home(main).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerview)
        // The seed's daily list: two goods, one venue and one picture.
        assertEquals(4, list.adapter!!.itemCount)
        // Screens.texts collects only visible TextViews, so hidden labels cannot satisfy the
        // checks below. The whole list is passed as the failure message.
        val shown = Screens.texts(page)
        assertTrue(shown.toString(), "赣南脐橙 新鲜水果" in shown)
        assertTrue(shown.toString(), "每日坚果 混合果仁" in shown)
        assertTrue(shown.toString(), "花漾美妆节" in shown)
        // Each goods card says what the shopkeeper earns, as its goods page does (赚6+补1, 赚15).
        assertTrue(shown.toString(), "/赚¥7" in shown && "/赚¥15" in shown)
    }

    @Test
    fun pullingDownLoadsTheFeedAgain() {
        val main = Screens.openMain()
        val page = home(main).requireView()
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout offers no getter for its listener, so the test reads the private
        // mListener field to call onRefresh as a pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener
        val before = TestShop.server.requestCount("ilu-self/home/v2/index")
        // Refreshing is switched on by hand, so the wait below passes only once the page's reload
        // has switched it off again.
        refresh.isRefreshing = true
        listener.onRefresh()
        Screens.waitFor { !refresh.isRefreshing }
        // Exactly one more request to the home index endpoint must have been made, and the feed
        // must still hold its 4 items afterwards.
        assertEquals(before + 1, TestShop.server.requestCount("ilu-self/home/v2/index"))
        assertEquals(4, page.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
    }

    @Test
    fun theSearchBoxOpensTheSearchPage() {
        val main = Screens.openMain()
        home(main).requireView().findViewById<View>(R.id.layoutSearch).performClick()
        val search = Screens.next(SearchTransitionActivity::class.java)
        assertFalse(search.isFinishing)
    }

    @Test
    fun theCartButtonOpensTheMiniProgramCart() {
        val main = Screens.openMain()
        val page = home(main).requireView()
        // The cart click depends on the config's miniId, so the test waits for the config before
        // clicking.
        Screens.waitFor { app.session.cache.SessionStore.getConfig().miniId != null }
        page.findViewById<View>(R.id.shoppingCart).performClick()
        // The cart is a WeChat mini-program page: the app first says it is leaving, then, without
        // WeChat on the device, says so.
        var remind: JumpWXRemindDialog? = null
        // The dialog is captured inside the wait so it can be clicked once its binding exists.
        Screens.waitFor { main.supportFragmentManager.fragments.filterIsInstance<JumpWXRemindDialog>().firstOrNull()?.also { remind = it }?.binding != null }
        remind!!.binding!!.tvConfirmed.performClick()
        Screens.waitFor { Screens.lastToast() != null }
        assertEquals("您还没有安装微信", Screens.lastToast())
    }
}
