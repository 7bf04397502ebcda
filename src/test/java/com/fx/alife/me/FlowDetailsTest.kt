/*
 * Checks the bill list of account scene 1 through the screens and through the API. A withdrawal is
 * first made by API so that today holds a bill; open reaches the bills from the wallet, bills
 * reads the titles on the resumed page, and pickRange picks a preset in the range dialog and
 * confirms it. The second test calls the bill list endpoint directly to pin down how the start and
 * end days bound the result.
 */
package com.fx.alife.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.bankcard.FlowDetailsActivity
import com.fx.alife.function.wallet.WalletActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import com.fx.alife.TestShop

/** Job 24: the account's bills by tab, and the date range they are filtered by. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlowDetailsTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    private fun open(): FlowDetailsActivity {
        val wallet = MeKit.route("/wallet", WalletActivity::class.java)
        // The flow link is tapped only after the wallet shows its amount.
        MeKit.settle { MeKit.texts(wallet.window.decorView).contains("1238") }
        wallet.findViewById<TextView>(R.id.tvFlowDetails).performClick()
        return MeKit.next(wallet) as FlowDetailsActivity
    }

    /** Titles of the bills on the page now shown. */
    private fun bills(flow: FlowDetailsActivity): List<String> {
        // Each tab has its own fragment; the resumed one holding a recyclerView is the page on
        // screen.
        val page = flow.supportFragmentManager.fragments.first { it.isResumed && it.view?.findViewById<RecyclerView>(R.id.recyclerView) != null }
        return MeKit.all(page.requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() }
    }

    private fun pickRange(flow: FlowDetailsActivity, preset: Int) {
        flow.findViewById<android.view.View>(R.id.viewAll).performClick()
        MeKit.settle { MeKit.dialog(flow) != null }
        val dialog = MeKit.dialog(flow)!!.dialog!!
        // preset is the id of a RadioButton in the range dialog.
        dialog.findViewById<android.widget.RadioButton>(preset).performClick()
        dialog.findViewById<TextView>(R.id.tvTrue).performClick()
        // Runs the work queued by the confirm tap.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun billsByTabAndWithinTheChosenDates() {
        // 200 is the code the server answers on success; the withdrawal's bill is what the
        // today-only range finds below.
        assertEquals(200, MeKit.withdrawByApi(5000))
        val flow = open()
        val tabs = flow.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("全部", "支出", "收入"), (0 until tabs.tabCount).map { MeKit.texts(tabs.getTabAt(it)!!.customView!!).first() })
        MeKit.settle { bills(flow).size == 4 }
        assertEquals(listOf("提现", "订单佣金入账", "提现", "订单佣金入账"), bills(flow))
        MeKit.png(flow, "flow_details")

        // Today only: the withdrawal just made.
        pickRange(flow, R.id.rbThisDay)
        // Today holds only the withdrawal made at the start of the test.
        MeKit.settle { bills(flow).size == 1 }
        assertEquals(listOf("提现"), bills(flow))

        // The last seven days hold every seeded bill of this account again.
        pickRange(flow, R.id.rbThisWeek)
        MeKit.settle { bills(flow).size == 4 }

        tabs.getTabAt(2)!!.select()
        // Tab 2 keeps only the two commission entries.
        MeKit.settle { bills(flow) == listOf("订单佣金入账", "订单佣金入账") }
    }

    /** The server's date filter keeps bills whose day lies within [start, end], both days included. */
    @Test
    fun theDateRangeBoundsAreInclusive() {
        // Lists the account's first twenty bills with the given extra JSON fields, keeping the
        // first ten characters of each bill time, a day that LocalDate.parse reads.
        fun titlesAndDays(range: String): List<String> =
            MeKit.call("POST", "ilu/account/bill/list", """{"sceneType":1,"page":0,"size":20$range}""")
                .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["billTimeStr"].asString.substring(0, 10) }
        val days = titlesAndDays("")
        // The last bill is taken as the oldest, so the list is expected newest first.
        val oldest = days.last()
        val dayAfter = java.time.LocalDate.parse(oldest).plusDays(1).toString()
        // A range whose start and end are both the oldest day returns exactly that day's bills, so
        // the end day is included.
        assertEquals(days.filter { it == oldest }, titlesAndDays(""","startTimeStr":"$oldest","endTimeStr":"$oldest""""))
        // A start of the day after drops the oldest day and keeps every later one.
        assertEquals(days.filter { it > oldest }, titlesAndDays(""","startTimeStr":"$dayAfter""""))
        // An end of the oldest day keeps everything before the day after, so that day itself is
        // included.
        assertEquals(days.filter { it < dayAfter }, titlesAndDays(""","endTimeStr":"$oldest""""))
    }
}
