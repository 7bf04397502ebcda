/*
 * Logs in through MobileLoginActivity against the shared stub server, typing the SMS code the
 * server generated rather than a fixed one. logIn covers the whole screen flow: the number, the
 * code request, the code entry, the login tap and the agreement dialog. Each test then checks what
 * the server's answer left behind. The last test switches the environment from the debug screen
 * and checks that the stored root domain and the client's base URL both follow.
 */
package com.fx.alife

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.paging.AppPrefs
import app.session.cache.SessionStore
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.function.debug_setting.DebugRootActivity
import com.fx.alife.function.debug_setting.DebugRootAdapter
import com.fx.alife.function.login.MobileLoginActivity
import net.rentarex.ApiManager
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.junit.After

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        TestShop.pointAppAtServer()
    }

    /**
     * code maps the code the server sent to the one typed in, so a test can type it unchanged or
     * type a wrong one.
     */
    private fun logIn(mobile: String, code: (sent: String) -> String): MobileLoginActivity {
        val activity = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phoneNumEv).setText(mobile)
        // The shared server keeps the code of an earlier test: wait for this request's new one.
        val earlier = TestShop.server.lastSmsCode(mobile)
        activity.findViewById<TextView>(R.id.verification_code_bnt).performClick()
        // Polls until the server holds a code for this number that differs from the earlier one.
        TestShop.waitUntil { TestShop.server.lastSmsCode(mobile).let { it != null && it != earlier } }
        activity.findViewById<EditText>(R.id.verification_code_ev).setText(code(TestShop.server.lastSmsCode(mobile)))
        activity.findViewById<TextView>(R.id.login_bnt).performClick()
        // Not agreed on the screen yet: the agreement dialog asks first.
        TestShop.waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        // Accepting the agreement lets the login go ahead.
        dialog.dialog!!.findViewById<TextView>(R.id.tvtrue).performClick()
        return activity
    }

    @Test
    fun theRightCodeLogsInAndKeepsTheToken() {
        // The identity mapping types the right code.
        logIn("13800138010") { it }
        // Login finishes asynchronously, so the token is awaited before the user info is read.
        TestShop.waitUntil { AppPrefs.getToken().isNotBlank() }
        assertEquals("13800138010", SessionStore.getUserInfo().userInfo?.mobile)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        // Picks a six-digit code that always differs from the one sent.
        logIn("13800138011") { if (it == "000000") "111111" else "000000" }
        TestShop.waitUntil { ShadowToast.getLatestToast() != null }
        // No token is stored, and the server's error text is shown as a toast.
        assertTrue(AppPrefs.getToken().isBlank())
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickingAnotherEnvironmentMovesTheNextRequests() {
        val login = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        DebugRootActivity.startActivity(login)
        // Robolectric records the start, so the debug screen is built from the recorded intent.
        val intent = shadowOf(login).nextStartedActivity
        val debug = Robolectric.buildActivity(DebugRootActivity::class.java, intent).setup().get()
        val list = debug.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as DebugRootAdapter
        // Clicks the second environment through the adapter's listener, as a tap would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        // The choice is stored and also applied to the live client at once, without a restart.
        assertEquals("http://k8s-api-test.example/test2/", AppPrefs.getRootDomain())
        assertEquals("http://k8s-api-test.example/test2/", ApiManager.getInstance().getRequestBuilder().baseUrl)
    }
}
