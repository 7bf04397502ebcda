/*
 * Opens the wallet route as a logged-in user and checks what it builds: two account tabs with
 * their names and the loaded balance, then the withdraw-record list reached from the record link.
 * Both tests wait for the balance text "1288" before touching the screen, because the wallet's
 * data arrives from the server after the activity is built. Each test saves a screenshot through
 * MeKit.png. TestShop.settle runs after every test.
 */
package com.fx.alife.me

import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.wallet.WalletActivity
import com.fx.alife.function.wallet.WithDrawRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import com.fx.alife.TestShop

/** Job 21 (wallet at /wallet, one tab per account) and job 23 (withdraw records). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    @Test
    fun walletShowsOneTabPerAccountWithItsBalance() {
        val wallet = MeKit.route("/wallet", WalletActivity::class.java)
        // The tabs and balance fill in only after the server answers, so asserting on the tab
        // count before this text shows could see an unfinished layout.
        MeKit.settle { MeKit.texts(wallet.window.decorView).contains("1288") }
        val tabs = wallet.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout)
        // Exactly two tabs are expected, one per seeded account. A third account on the server
        // would break this count.
        assertEquals(2, tabs.tabCount)
        assertTrue(MeKit.texts(tabs).containsAll(listOf("推广佣金", "活动奖励")))
        MeKit.png(wallet, "wallet")
    }

    @Test
    fun withdrawRecordsListTheAccountsWithdrawals() {
        val wallet = MeKit.route("/wallet", WalletActivity::class.java)
        MeKit.settle { MeKit.texts(wallet.window.decorView).contains("1288") }
        wallet.findViewById<android.view.View>(R.id.tvWithdrawRecord).performClick()
        // The click only starts an intent; MeKit.next yields the activity it started, cast to the
        // record screen.
        val records = MeKit.next(wallet) as WithDrawRecordActivity
        val list = records.findViewById<RecyclerView>(R.id.recy)
        MeKit.settle { MeKit.texts(list).contains("W202401050002") }
        // Newest first; both seeded records fit on the first page, so loading more ends.
        assertTrue(MeKit.texts(list).indexOf("W202401050002") < MeKit.texts(list).indexOf("W202401010001"))
        // The seeded records include at least one that has not yet been paid out, and it shows
        // with this status text.
        assertTrue(MeKit.texts(list).contains("待到账"))
        MeKit.png(records, "withdraw_records")
    }
}
