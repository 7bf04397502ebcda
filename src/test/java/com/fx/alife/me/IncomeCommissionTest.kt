/*
 * Checks the income screen's two tabs and their order rows, and the commission screen's kinds,
 * amount and upgrade-progress dialog, both opened by route for a fresh logged-in user. shownTitles
 * finds the resumed page one level down, among the child fragments of the screen's fragments, and
 * reads the titles of its list rows.
 */
package com.fx.alife.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.main.me.commission.CommissionActivity
import com.fx.alife.function.main.me.income.IncomeActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import com.fx.alife.TestShop

/** Job 26 (income at /income, normal orders and after-sale deductions) and job 27 (commission at /commision). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomeCommissionTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    private fun shownTitles(activity: IncomeActivity): List<String> {
        // The tab pages are children of a fragment of the activity, not its direct fragments,
        // hence the flatMap over child managers.
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.isResumed }
        return MeKit.all(page.requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() }
    }

    @Test
    fun incomeListsOrdersByTab() {
        val income = MeKit.route("/income", IncomeActivity::class.java)
        val tabs = income.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("普通订单", "售后扣除"), (0 until tabs.tabCount).map { MeKit.texts(tabs.getTabAt(it)!!.customView!!).first() })
        // The first tab's two rows arrive after the screen opens.
        MeKit.settle { shownTitles(income).size == 2 }
        assertEquals(listOf("订单已付款", "订单已完成"), shownTitles(income))
        assertTrue(MeKit.texts(income.window.decorView).contains("+30.00"))
        MeKit.png(income, "income")
        tabs.getTabAt(1)!!.select()
        // The after-sale tab shows only the refund row.
        MeKit.settle { shownTitles(income) == listOf("订单已退款") }
    }

    @Test
    fun commissionListsTheKindsAndShowsTheUpgradeProgress() {
        val commission = MeKit.route("/commision", CommissionActivity::class.java)
        val root = commission.window.decorView
        // The wait ends once this kind's text appears, marking the data as loaded.
        MeKit.settle { MeKit.texts(root).contains("大鹿热力值") }
        assertTrue(MeKit.texts(root).containsAll(listOf("自购/分享佣金", "小鹿热力值", "3560.00")))
        MeKit.png(commission, "commission")
        // Several views may carry layoutSeeProgress; the first visible one is the one tapped.
        val progress = MeKit.all(root).first { it.id == R.id.layoutSeeProgress && it.visibility == android.view.View.VISIBLE }
        progress.performClick()
        MeKit.settle { MeKit.dialog(commission) != null }
        val dialog = MeKit.dialog(commission)!!.dialog!!.window!!.decorView
        assertEquals("升级进度", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Each progress line pairs current and target: 2 of 5 direct shopkeepers, and 3560 of 3000
        // yuan of monthly sales.
        assertTrue(MeKit.texts(dialog).containsAll(listOf("直属店主数", "2/5", "月销售额(元)", "3560/3000")))
        MeKit.png(commission, "commission_progress")
    }
}
