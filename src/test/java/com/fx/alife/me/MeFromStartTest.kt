/*
 * Starts from the main screen as a logged-in user, selects the fourth tab and waits for the Me
 * fragment to resume and show the user's nickname. It then checks the masked mobile, the income
 * and withdrawable amounts and the eight service tools. Tapping the income card and one tool must
 * each start their page.
 */
package com.fx.alife.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.main.me.MeFragment
import com.fx.alife.function.main.me.income.IncomeActivity
import com.fx.alife.function.wallet.WalletActivity
import com.fx.alife.main.Screens
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 20 from the program's start: the launcher opens the main screen, whose fourth tab is the Me tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeFromStartTest {
    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    @Test
    fun theMeTabShowsTheIncomeSummaryAndItsCardAndToolsOpenTheirPages() {
        val main = Screens.openMain()
        // Index 3 is the fourth tab.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = main.supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        // The nickname appears with the user data, so it marks the fragment as loaded.
        Screens.waitFor { me.findViewById<TextView>(R.id.tvNickname).text == "小禾" }
        // The mobile 13800000000 shows with its middle four digits masked.
        assertEquals("手机号：138****0000", me.findViewById<TextView>(R.id.tvMobile).text.toString())
        assertEquals("¥3560", me.findViewById<TextView>(R.id.tvCumulativeIncomeAmount).text.toString())
        assertEquals("¥1338", me.findViewById<TextView>(R.id.tvWithdrawableAmount).text.toString())
        assertEquals(8, me.findViewById<RecyclerView>(R.id.rvServicesAndTools).adapter!!.itemCount)
        MeKit.png(main, "main_me_tab")

        // The income card opens the wallet; a tool opens the route the server gave it.
        me.findViewById<android.view.View>(R.id.layoutRevenueModule).performClick()
        Screens.next(WalletActivity::class.java)
        MeKit.tap(me, "收益明细")
        Screens.next(IncomeActivity::class.java)
    }
}
