package com.fx.alife.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.main.me.MeFragment
import com.fx.alife.function.main.me.income.IncomeActivity
import com.fx.alife.function.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Job 20: the Me tab on its own in a plain activity (the main screen comes with issue 4). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeFragmentTest {
    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    @Test
    fun showsTheUserTheIncomeSummaryAndTheToolsThatOpenTheirRoutes() {
        val host = MeKit.host()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        val root = host.window.decorView
        MeKit.settle { host.findViewById<TextView>(R.id.tvNickname).text == "小禾" }
        assertEquals("手机号：138****0000", host.findViewById<TextView>(R.id.tvMobile).text.toString())
        assertEquals("¥3560", host.findViewById<TextView>(R.id.tvCumulativeIncomeAmount).text.toString())
        assertEquals("¥1338", host.findViewById<TextView>(R.id.tvWithdrawableAmount).text.toString())
        val tools = host.findViewById<RecyclerView>(R.id.rvServicesAndTools)
        assertEquals(8, tools.adapter!!.itemCount)
        MeKit.png(host, "me")

        // The income card opens the wallet.
        host.findViewById<android.view.View>(R.id.layoutRevenueModule).performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // A tool opens the route the server gave it.
        MeKit.tap(root, "收益明细")
        ShadowLooper.idleMainLooper()
        assertEquals(IncomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
