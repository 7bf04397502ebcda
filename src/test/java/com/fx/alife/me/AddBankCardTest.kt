/*
 * Drives adding a bank card through the screens with a fresh server and logged-in user from MeKit,
 * and keeps the server so the test can read the SMS code it issued. openWithdraw starts the
 * withdraw screen for scene type 1 and waits until its balance is shown; cardList opens the card
 * picker dialog and waits for a given card label. The test adds a card, checks the missing-field
 * prompt and the code step, submits, and reopens the withdraw screen to see the new card listed
 * beside the seeded one.
 */
package com.fx.alife.me

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fx.alife.R
import com.fx.alife.function.bankcard.AddBankCardActivity
import com.fx.alife.function.withdraw_detail.WithdrawDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import org.junit.After
import com.fx.alife.TestShop

/** Job 25: add a bank card from the withdraw screen's card list; the new card is offered there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddBankCardTest {
    @After
    fun tearDown() = TestShop.settle()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        // Each test gets a new server, so cards bound here do not carry over into other tests.
        server = MeKit.loggedIn()
    }

    private fun openWithdraw(): WithdrawDetailActivity {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawDetailActivity::class.java)
            .putExtra(WithdrawDetailActivity.SCENE_TYPE, 1)
        val withdraw = Robolectric.buildActivity(WithdrawDetailActivity::class.java, intent).setup().get()
        // A non-empty balance text is taken as the sign that the screen has loaded.
        MeKit.settle { withdraw.findViewById<TextView>(R.id.tvWithdrawalBalance).text.isNotEmpty() }
        return withdraw
    }

    private fun cardList(withdraw: WithdrawDetailActivity, waitFor: String): View {
        withdraw.findViewById<View>(R.id.layoutSelectBank).performClick()
        // The picker may be shown by the screen or by one of its fragments; MeKit.dialog finds
        // either, and the wait ends only when its texts include the expected card.
        MeKit.settle { MeKit.dialog(withdraw)?.dialog?.window?.decorView?.let { MeKit.texts(it).contains(waitFor) } == true }
        return MeKit.dialog(withdraw)!!.dialog!!.window!!.decorView
    }

    @Test
    fun aNewCardIsBoundAndOfferedWhenWithdrawing() {
        val withdraw = openWithdraw()
        MeKit.tap(cardList(withdraw, "招商银行(6789)"), "+ 添加银行卡")
        // Runs the work queued by the add row, so the started activity is recorded before next
        // reads it.
        ShadowLooper.idleMainLooper()
        val add = MeKit.next(withdraw) as AddBankCardActivity
        // The masked number is MOBILE, 13800000000, with its middle four digits hidden.
        assertEquals("138****0000", add.findViewById<TextView>(R.id.tvMobileNumber).text.toString())

        // A missing field is named before any code is sent.
        add.findViewById<TextView>(R.id.tvVerificationCode).performClick()
        // The name field is still empty here, so the code request is refused with the name prompt.
        assertEquals("请输入持卡人姓名", MeKit.toast())

        add.findViewById<View>(R.id.viewSelectBankCard).performClick()
        MeKit.settle { MeKit.dialog(add) != null }
        // The bank is chosen by tapping its label in the bank dialog.
        MeKit.tap(MeKit.dialog(add)!!.dialog!!.window!!.decorView, "工商银行")
        ShadowLooper.idleMainLooper()
        assertEquals("工商银行", add.findViewById<TextView>(R.id.tvBankName).text.toString())
        add.findViewById<EditText>(R.id.evName).setText("小禾")
        add.findViewById<EditText>(R.id.evIDNumber).setText("110101199001011234")
        add.findViewById<EditText>(R.id.evBankCardNumber).setText("6222021234567890123")
        add.findViewById<TextView>(R.id.tvVerificationCode).performClick()
        // The button turns into the countdown once the app has the server's answer.
        MeKit.settle { !add.findViewById<TextView>(R.id.tvVerificationCode).isEnabled }
        // The server records the code it sent; a non-empty value shows the request reached it.
        assertFalse(server.lastSmsCode(MeKit.MOBILE).isNullOrEmpty())
        add.findViewById<EditText>(R.id.evVerificationCode).setText(server.lastSmsCode(MeKit.MOBILE))
        MeKit.png(add, "add_bank_card")
        add.findViewById<TextView>(R.id.tvTrue).performClick()
        // The add screen finishes once the card is accepted.
        MeKit.settle { add.isFinishing }
        assertEquals("添加成功", MeKit.toast())

        val again = openWithdraw()
        // The wait ends when the picker shows the new card, labelled with the last four digits of
        // 6222021234567890123, which are 0123; the seeded card must still be listed.
        assertTrue(MeKit.texts(cardList(again, "工商银行(0123)")).contains("招商银行(6789)"))
    }
}
