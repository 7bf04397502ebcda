/*
 * Tests the web page activity together with its JS bridge. Each test saves a session and starts
 * the activity from the login screen with a page on the test server. TestWebPages then replays the
 * page's bridge calls. The assertions check the URL the page was loaded with, the JavaScript
 * callback the app loads as its answer, and which activity the bridge starts. They also check that
 * unknown or empty messages leave everything as it was. setUp must run before any activity is
 * built, because the loaded URL is expected to carry the saved token and user id.
 */
package com.fx.alife

import android.net.Uri
import app.jsbridge.BridgeDispatcher
import app.paging.AppPrefs
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.alife.function.setting.SettingActivity
import com.fx.alife.init_model.webview_event.JsEventEnum
import com.google.gson.JsonParser
import com.torrerex.module_webview.X5WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Job 35: the web page screen, its JS bridge and the openPage message. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * A getter, read at each use, because Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var base: String

    @Before
    fun setUp() {
        // base ends in a slash, which is why the tests can append paths such as web/blank.html and
        // expect the path /web/blank.html.
        base = TestShop.pointAppAtServer().baseUrl()
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
    }

    @After
    fun tearDown() {
        TestShop.settle()
        // The key-value store outlives a test: leave no login behind.
        AppPrefs.clearSession()
    }

    /**
     * Opens [url] the way the app's screens do (X5WebviewActivity.start, here from the login
     * screen, whose agreement links open web pages) and shows the started screen.
     */
    private fun openWeb(url: String): ActivityController<X5WebviewActivity> {
        // The login screen only serves as a host whose start call can be captured; it is fully set
        // up first.
        val host = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        X5WebviewActivity.start(host, url)
        // Under Robolectric, start only records the intent; reading it back also checks that it
        // targets the web activity.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(X5WebviewActivity::class.java.name, intent.component!!.className)
        // The recorded intent, extras included, builds the web activity. The looper is idled so
        // that loading posted during setup is done before tests read lastLoadedUrl.
        return Robolectric.buildActivity(X5WebviewActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun aPageOpensWithTheSessionAndItsConfigCallIsAnswered() {
        val web = openWeb(base + "web/bridge_config.html").get()
        // The session is appended as query parameters, giving for example
        // ...bridge_config.html?token=demo-token&uid=10001.
        val loaded = Uri.parse(TestWebPages.shadowWeb(web).lastLoadedUrl)
        assertEquals("/web/bridge_config.html", loaded.path)
        assertEquals("demo-token", loaded.getQueryParameter("token"))
        assertEquals("10001", loaded.getQueryParameter("uid"))

        val html = TestWebPages.runPage(web)
        assertTrue(html.contains("<h1>bridge_config.html</h1>"))
        // The answer goes back to the page's callback 2 with the app's headers, token included.
        val answer = TestWebPages.shadowWeb(web).lastLoadedUrl
        // The answer is a javascript: URL passing the callback id as a string and the JSON result
        // as a second single-quoted argument.
        val prefix = "javascript:FXJSBridge.invokeCallbackHandler('2','"
        assertTrue(answer, answer.startsWith(prefix) && answer.endsWith("')"))
        val json = Regex("""\\u([0-9a-f]{4})""").replace(answer.removePrefix(prefix).removeSuffix("')")) {
            it.groupValues[1].toInt(16).toChar().toString()
        }
        val config = JsonParser.parseString(json).asJsonObject
        assertEquals("demo-token", config.get("token").asString)
        assertEquals("android", config.get("platform").asString)
    }

    @Test
    fun anOpenPageMessageOpensTheAppPageItNames() {
        val web = openWeb(base + "web/bridge_open_settings.html").get()
        TestWebPages.runPage(web)
        // directType redirect: the page stays and asks to be told when the user comes back.
        assertTrue(web.isJsReady)
        assertTrue(web.isOnRestartTag)
        assertFalse(web.isFinishing)
        // The started screen is read from the application's record of started activities, not from
        // the web activity's.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun anOpenPageMessageForAWebPageKeepsItsFragmentLast() {
        val web = openWeb(base + "web/bridge_open_web.html").get()
        TestWebPages.runPage(web)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(X5WebviewActivity::class.java.name, next.component!!.className)
        // webType=2 and isLight=true are added to the query ahead of the #/item fragment, so the
        // fragment still comes last.
        assertEquals(base + "web/detail.html?webType=2&isLight=true#/item", next.getStringExtra("url"))
    }

    @Test
    fun bridgeEventsAreMatchedByExactName() {
        // Lookup is exact and case-sensitive. Other spellings, unregistered names, empty and null
        // all give null.
        assertEquals(JsEventEnum.JS_EVENT_OPEN_PAGE, JsEventEnum.findByEventName("openPage"))
        assertNull(JsEventEnum.findByEventName("OpenPage"))
        assertNull(JsEventEnum.findByEventName("closeWindow"))
        assertNull(JsEventEnum.findByEventName(""))
        assertNull(JsEventEnum.findByEventName(null))
    }

    @Test
    fun anUnknownEventDoesNothing() {
        val web = openWeb(base + "web/bridge_unknown.html").get()
        // The URL before the page runs. An unknown event must not load any answer callback, so it
        // must still be the last one afterwards.
        val before = TestWebPages.shadowWeb(web).lastLoadedUrl
        TestWebPages.runPage(web)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(before, TestWebPages.shadowWeb(web).lastLoadedUrl)
        // isJsReady stays false here, unlike after an openPage message.
        assertFalse(web.isJsReady)
        assertFalse(web.isFinishing)
    }

    @Test
    fun anOpenPageMessageWithoutBodyDoesNothing() {
        val web = openWeb(base + "web/blank.html").get()
        // Sends openPage straight to the dispatcher with empty parameters, bypassing any page
        // script. blank.html only gives the activity a page to sit on.
        BridgeDispatcher.getInstance().dispatch(web, web.webView, "openPage", "", "")
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
