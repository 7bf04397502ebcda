/*
 * Opens the coupon centre through its route and checks its three tabs: unused coupons with a
 * working use button, expired ones, and used ones loaded in pages. The user is set directly
 * through a fixed token and id, so the server's seeded coupons for that user are what shows.
 * Fragments in the pager only create their lists once the screen has a size, so layOut is run on
 * opening and before every list lookup.
 */
package com.fx.alife.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.paging.AppPrefs
import app.util2.RouterPaths
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.TestShop.waitUntil
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.coupon_center.CouponCenterActivity
import com.fx.alife.function.coupon_center.fragment.CouponLostEfficacyFragment
import com.fx.alife.function.coupon_center.fragment.CouponUnUsedFragment
import com.fx.alife.function.coupon_center.fragment.CouponUsedFragment
import com.fx.alife.function.main.home.search.SearchTransitionActivity
import com.fx.alife.order.OrderTestSupport.host
import com.fx.alife.order.OrderTestSupport.next
import com.fx.alife.order.OrderTestSupport.rows
import com.fx.alife.order.OrderTestSupport.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After

/** Job 19: the coupon centre at /coupon_list, its three tabs and paging. */
@RunWith(RobolectricTestRunner::class)
class CouponCenterTest {
    @After
    fun tearDown() = TestShop.settle()


    @Before
    fun setUp() {
        TestShop.pointAppAtServer()
        // A fixed seeded user, not a new one, because the used and expired lists need coupons
        // already on the server.
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
    }

    private fun open(tab: String? = null): CouponCenterActivity {
        val host = host()
        // The tab argument is passed along as given. null opens the first tab, and "1" opens the
        // second.
        RouterPaths.COUPON_LIST_PATH.jumpActivity(host, tab)
        return next(host, CouponCenterActivity::class.java).also { layOut(it) }
    }

    /**
     * Gives the window a fixed 1080 by 1920 size so the pager can attach its fragments and their
     * lists can lay out.
     */
    private fun layOut(screen: CouponCenterActivity) {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Returns null until a fragment of that class is attached and has a view, which is why callers
     * wait on it.
     */
    private fun list(screen: CouponCenterActivity, fragment: Class<*>): RecyclerView? {
        layOut(screen)
        return screen.supportFragmentManager.fragments.firstOrNull { fragment.isInstance(it) }
            ?.view?.findViewById(R.id.recyclerView)
    }

    @Test
    fun unusedCouponsShowFirstWithTheirUseButton() {
        val screen = open()
        assertEquals("优惠券", screen.binding.titleBar.tvCenterTitle.text.toString())
        // The rows come from the server, so the wait ends once the first rows are bound.
        waitUntil { list(screen, CouponUnUsedFragment::class.java)?.let { rows(it).isNotEmpty() } == true }
        val row = rows(list(screen, CouponUnUsedFragment::class.java)!!)
            .first { text(it, R.id.tvTitle) == "全场满99减10" }
        assertEquals("立即使用", text(row, R.id.tvBtn))
        assertEquals("满99可用", text(row, R.id.tvMinimumSatisfactionAmount))
        assertTrue(row.findViewById<View>(R.id.tvBtn).isEnabled)
        // Using it opens the page where it applies (for this one, any goods: the search page).
        row.findViewById<View>(R.id.tvBtn).performClick()
        // next fails unless the use button started the search screen.
        next(screen, SearchTransitionActivity::class.java)

        // The third tab lists the expired ones.
        screen.binding.tabLayout.getTabAt(2)!!.select()
        // Selecting a tab attaches its fragment later, so its list is waited for like the first
        // one.
        waitUntil { list(screen, CouponLostEfficacyFragment::class.java)?.let { rows(it).isNotEmpty() } == true }
        val expired = rows(list(screen, CouponLostEfficacyFragment::class.java)!!)
        assertTrue(expired.all { text(it, R.id.tvBtn) == "已失效" })
        assertTrue(expired.any { text(it, R.id.tvTitle) == "鲜果立减5元" })
    }

    @Test
    fun usedCouponsPageTenAtATime() {
        // "1" selects the used tab directly.
        val screen = open("1")
        assertEquals(1, screen.binding.tabLayout.selectedTabPosition)
        // The first page holds ten; reaching its end loads the next page.
        waitUntil { list(screen, CouponUsedFragment::class.java)?.let { rows(it).size >= 10 } == true }
        // Twelve or more proves a second page was loaded. rows lays the list out 6000 pixels tall,
        // so its end is reached and more is requested.
        waitUntil { rows(list(screen, CouponUsedFragment::class.java)!!).size >= 12 }
        val rows = rows(list(screen, CouponUsedFragment::class.java)!!)
        assertTrue(rows.all { text(it, R.id.tvBtn) == "已使用" })
        // Used coupons show a disabled button, so none can be used again.
        assertTrue(rows.none { it.findViewById<View>(R.id.tvBtn).isEnabled })
    }
}
