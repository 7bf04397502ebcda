/*
 * Runs the app's own API client against a local test server and checks how each kind of answer
 * reaches an observer. A success code delivers data, possibly null. Another code becomes an
 * ErrorApiException whose message is also toasted. A lost login clears the token and starts
 * MobileLoginActivity. Transport failures go to the ErrorCallback's network or timeout hook. Each
 * test first points the app at the server, and calls finish asynchronously, so each result lands
 * in an Outcome and is polled with TestShop.waitUntil.
 */
package com.fx.alife

import app.paging.AppPrefs
import com.framework.lib_network.remote.ErrorApiException
import com.framework.lib_network.remote.LoginInvalidApiException
import com.framework.lib_network.utils.NetworkBreakException
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.bean_request.SendCodeBean
import com.fx.alife.function.login.MobileLoginActivity
import net.jalvovia.callback.ErrorCallback
import net.rentarex.ApiManager
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.After
import java.net.SocketTimeoutException

/** The response rules every screen rests on, through the app's own client and observers. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    @After
    fun tearDown() = TestShop.settle()

    /**
     * A getter, so every use builds a fresh BaseVMViewModel and takes its API service; the !!
     * fails the test at once if none is set up.
     */
    private val api get() = BaseVMViewModel().apiService!!

    @Before
    fun setUp() {
        TestShop.pointAppAtServer()
    }

    /**
     * Result of one subscription; done is set by either callback, and that flag is what the waits
     * poll for.
     */
    private class Outcome<T> {
        var done = false
        var data: T? = null
        var error: Throwable? = null
    }

    private fun <T> observe(outcome: Outcome<T>) = CallbackObserver<T>()
        .onSuccess { outcome.data = it; outcome.done = true }
        .onError { outcome.error = it; outcome.done = true }

    @Test
    fun successWithDataAndWithoutData() {
        val config = Outcome<Any>()
        api.getConfig().subscribeWithObserver(observe(config))
        TestShop.waitUntil { config.done }
        assertNotNull(config.data)

        // 200 with null data is a success with null.
        val sent = Outcome<Any>()
        api.sendSmsCode(SendCodeBean("13800138001", "86", 1)).subscribeWithObserver(observe(sent))
        TestShop.waitUntil { sent.done }
        assertNull(sent.error)
        assertNull(sent.data)
    }

    @Test
    fun anotherCodeIsAnErrorCarryingTheMessage() {
        val login = Outcome<Any>()
        api.loginByMobile(mapOf("mobile" to "13800138002", "smsCode" to "x", "mobileArea" to "86"))
            .subscribeWithObserver(observe(login))
        TestShop.waitUntil { login.done }
        // The cast is part of the check: any other error type fails the test with
        // ClassCastException.
        val error = login.error as ErrorApiException
        assertTrue(error.msg!!.isNotBlank())
        assertEquals(error.msg, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLostLoginClearsTheSessionAndOpensLogin() {
        // A token the server does not know turns the next authenticated call into a lost login.
        AppPrefs.setToken("no-such-token")
        val home = Outcome<Any>()
        api.getHome().subscribeWithObserver(observe(home))
        TestShop.waitUntil { home.done }
        assertTrue(home.error is LoginInvalidApiException)
        assertEquals("", AppPrefs.getToken())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MobileLoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun noNetworkAndATimeoutReachTheirOwnHooks() {
        val heard = mutableListOf<String>()
        // The builder's listener is swapped for one that records which hook fired. It is restored
        // in finally, so later tests keep the app's own error handling even if an onError call
        // throws.
        val builder = ApiManager.getInstance().getRequestBuilder()
        val appListener = builder.resultListener
        builder.resultListener = object : ErrorCallback() {
            override fun onNetworkError(e: Exception) { heard += "network" }
            override fun onTimeoutError(e: Exception) { heard += "timeout" }
        }
        try {
            // Calling onError directly needs no server: a NetworkBreakException must reach
            // onNetworkError and a SocketTimeoutException onTimeoutError, in that order.
            CallbackObserver<Any>().onError(NetworkBreakException())
            CallbackObserver<Any>().onError(SocketTimeoutException())
        } finally {
            builder.resultListener = appListener
        }
        assertEquals(listOf("network", "timeout"), heard)
    }
}
