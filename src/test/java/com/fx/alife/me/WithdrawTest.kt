/*
 * Exercises WithdrawDetailActivity reached from the wallet, and also the server's withdraw
 * endpoint called directly over HTTP. Each test starts from MeKit.loggedIn, whose server holds a
 * balance of 128800 (shown as ¥1288.00) in scene 1. openWithdraw, pickCard, sendCode and confirm
 * walk the screen in the order a user would: open it from the wallet, pick the bound card, have
 * the server issue an SMS code, then submit. Balances are read back with account, which calls the
 * server directly, so each test can check whether money actually left.
 */
package com.fx.alife.me

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.bankcard.AddBankCardActivity
import com.fx.alife.function.wallet.WalletActivity
import com.fx.alife.function.wallet.WithDrawRecordActivity
import com.fx.alife.function.withdraw_detail.WithdrawDetailActivity
import app.session.cache.SessionStore
import com.fx.module_common_base.extension.getHandlingFee
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.junit.After
import com.fx.alife.TestShop

/** Job 22: withdraw to a bound card, with the amount and code rules of the screen and the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawTest {
    @After
    fun tearDown() = TestShop.settle()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = MeKit.loggedIn()
    }

    /**
     * Waits for the wallet to show 1288 before tapping withdraw, and then for the withdraw page's
     * balance label, so both pages hold the account info before the test goes on.
     */
    private fun openWithdraw(): WithdrawDetailActivity {
        val wallet = MeKit.route("/wallet", WalletActivity::class.java)
        MeKit.settle { MeKit.texts(wallet.window.decorView).contains("1288") }
        wallet.findViewById<TextView>(R.id.tvWithdraw).performClick()
        val withdraw = MeKit.next(wallet) as WithdrawDetailActivity
        MeKit.settle { withdraw.findViewById<TextView>(R.id.tvWithdrawalBalance).text.toString() == "余额¥1288.00，" }
        return withdraw
    }

    private fun pickCard(withdraw: WithdrawDetailActivity) {
        withdraw.findViewById<android.view.View>(R.id.layoutSelectBank).performClick()
        // The wait needs the dialog, its window and the listed card all present; any missing step
        // counts as not yet.
        MeKit.settle { MeKit.dialog(withdraw)?.dialog?.window?.decorView?.let { MeKit.texts(it).contains("招商银行(6789)") } == true }
        val dialog = MeKit.dialog(withdraw)!!
        MeKit.png(withdraw, "withdraw_select_bank")
        MeKit.tap(dialog.dialog!!.window!!.decorView, "招商银行(6789)")
        // Idling the main looper runs the tasks the tap posted, so the chosen card's name is shown
        // before it is checked.
        ShadowLooper.idleMainLooper()
        assertEquals("招商银行(6789)", withdraw.findViewById<TextView>(R.id.ivSelectBankName).text.toString())
    }

    private fun sendCode(withdraw: WithdrawDetailActivity): String {
        withdraw.findViewById<TextView>(R.id.tvSendTheVerificationCode).performClick()
        // The code is read from the server's record for the mobile, not from the screen, once the
        // send request has reached it.
        MeKit.settle { server.lastSmsCode(MeKit.MOBILE) != null }
        return server.lastSmsCode(MeKit.MOBILE)
    }

    private fun confirm(withdraw: WithdrawDetailActivity) {
        withdraw.findViewById<TextView>(R.id.tvConfirmWithdrawal).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun withdrawingLowersTheBalanceAndRecordsIt() {
        val withdraw = openWithdraw()
        pickCard(withdraw)
        withdraw.findViewById<EditText>(R.id.edtMoney).setText("100")
        // Typing 100 alone updates the fee line to 0.50 before anything is sent.
        assertEquals("手续费¥0.50", withdraw.findViewById<TextView>(R.id.tvHandlingFee).text.toString())
        withdraw.findViewById<EditText>(R.id.edtCode).setText(sendCode(withdraw))
        MeKit.png(withdraw, "withdraw")
        confirm(withdraw)
        MeKit.settle { withdraw.isFinishing }
        assertEquals("提现申请已提交", MeKit.toast())
        // The balance drops by the full 100.00 applied for, fee included: 128800 less 10000 is
        // 118800.
        assertEquals(118800L, account(1).get("balance").asLong)
        val records = MeKit.next(withdraw) as WithDrawRecordActivity
        val list = records.findViewById<RecyclerView>(R.id.recy)
        MeKit.settle { MeKit.texts(list).contains("¥99.5") }
        // The newest record first: 100 applied, 0.50 fee, 99.50 paid out.
        assertEquals(listOf("¥99.5", "¥100", "¥0.5"), MeKit.texts(list).filter { it.startsWith("¥") }.take(3))
    }

    @Test
    fun tooLargeAnAmountOrNoCodeIsRefusedOnTheScreen() {
        val withdraw = openWithdraw()
        pickCard(withdraw)
        val button = withdraw.findViewById<TextView>(R.id.tvConfirmWithdrawal)
        // A lone dot, as typing ".5" begins, is no amount yet: no fee.
        withdraw.findViewById<EditText>(R.id.edtMoney).setText(".")
        assertEquals("手续费¥0.00", withdraw.findViewById<TextView>(R.id.tvHandlingFee).text.toString())
        // A maximum fee of 0 is unset: 100.00 at rate 60 less 10 still costs 0.50.
        assertEquals(50L, withdraw.findViewById<EditText>(R.id.edtMoney).getHandlingFee("100", 100, 60, 10, 10, 0))
        // 2000 is above the 1288 balance, yet the screen accepts it; the refusal only comes on
        // confirm.
        withdraw.findViewById<EditText>(R.id.edtMoney).setText("2000")
        // Without a code the button stays off.
        assertFalse(button.isEnabled)
        withdraw.findViewById<EditText>(R.id.edtCode).setText(sendCode(withdraw))
        assertTrue(button.isEnabled)
        // Resetting toasts first makes the next read the one shown by this confirm, not an earlier
        // one.
        ShadowToast.reset()
        confirm(withdraw)
        assertEquals("提现余额不足，请重新填写后再次发起提现", MeKit.toast())
        assertFalse(withdraw.isFinishing)
        assertNull(shadowOf(withdraw).nextStartedActivity)
        // The unchanged 128800 shows that the refused request moved no money.
        assertEquals(128800L, account(1).get("balance").asLong)
    }

    @Test
    fun anEmptyStoredMobileOpensTheWithdrawAndAddCardPagesAndSendsNoCode() {
        // Blanks the mobile in the stored session, so every page that reads it gets an empty
        // string.
        SessionStore.setUserInfo(SessionStore.getUserInfo().apply { userInfo!!.mobile = "" })
        val withdraw = openWithdraw()
        assertEquals("", withdraw.findViewById<TextView>(R.id.tvPhone).text.toString())
        withdraw.findViewById<TextView>(R.id.tvSendTheVerificationCode).performClick()
        assertEquals("手机号获取失败，请重新登录", MeKit.toast())
        val addCard = org.robolectric.Robolectric.buildActivity(AddBankCardActivity::class.java).setup().get()
        assertEquals("", addCard.findViewById<TextView>(R.id.tvMobileNumber).text.toString())
    }

    @Test
    fun aWrongCodeIsRefusedByTheServer() {
        val withdraw = openWithdraw()
        pickCard(withdraw)
        withdraw.findViewById<EditText>(R.id.edtMoney).setText("100")
        val code = sendCode(withdraw)
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        withdraw.findViewById<EditText>(R.id.edtCode).setText(if (code == "000000") "111111" else "000000")
        ShadowToast.reset()
        confirm(withdraw)
        MeKit.settle { ShadowToast.getLatestToast() != null }
        assertEquals("验证码错误", MeKit.toast())
        assertFalse(withdraw.isFinishing)
        // The refused request ends and frees the button for another try.
        assertTrue(withdraw.findViewById<TextView>(R.id.tvConfirmWithdrawal).isClickable)
        assertEquals(128800L, account(1).get("balance").asLong)
    }

    /** The server's own limits, asked directly: balance, minimum, code. */
    @Test
    fun theServerRefusesAmountsBeyondTheBalanceOrMinimumAndAnEmptyCode() {
        // The code is requested with type 2, and the withdraw body carries its MD5 as lower-case
        // hex, not the code itself.
        post("ilu/util/sms/code", """{"mobile":"${MeKit.MOBILE}","type":2}""")
        val code = md5(server.lastSmsCode(MeKit.MOBILE))
        // Amounts are in cents. 128801 is one cent over the balance and gets 1001, 99 gets 1007,
        // and an empty code gets 400. Only the whole 128800 succeeds, leaving 0.
        assertEquals(1001, post("ilu/account/withdraw", """{"sceneType":1,"withdrawAmount":128801,"code":"$code","bankId":8001}""").get("code").asInt)
        assertEquals(1007, post("ilu/account/withdraw", """{"sceneType":1,"withdrawAmount":99,"code":"$code","bankId":8001}""").get("code").asInt)
        assertEquals(400, post("ilu/account/withdraw", """{"sceneType":1,"withdrawAmount":10000,"code":"","bankId":8001}""").get("code").asInt)
        assertEquals(128800L, account(1).get("balance").asLong)
        assertEquals(200, post("ilu/account/withdraw", """{"sceneType":1,"withdrawAmount":128800,"code":"$code","bankId":8001}""").get("code").asInt)
        assertEquals(0L, account(1).get("balance").asLong)
    }

    private fun account(sceneType: Int): JsonObject =
        call("GET", "ilu/account/info?sceneType=$sceneType", null).getAsJsonObject("data")

    private fun post(path: String, body: String): JsonObject = call("POST", path, body)

    /**
     * Talks to the server without the app's client: it sends a fixed token header, adds a JSON
     * body when one is given, and parses the reply body as one JSON object.
     */
    private fun call(method: String, path: String, body: String?): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", "demo-token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
