/*
 * Shared helpers for the Me screen tests. loggedIn must run first in each test: it resets earlier
 * state, replaces the server with a new one on a free port, points the app at it and stores the
 * session, and call, withdrawByApi and route rely on that. The other helpers find and drive views:
 * next opens whatever an activity asked to start, all and texts flatten a view tree, tap clicks by
 * text, toast and dialog read what is showing, and png draws a screen with its dialog.
 */
package com.fx.alife.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.paging.AppPrefs
import app.session.cache.SessionStore
import com.fx.alife.TestShop
import com.fx.alife.extensions.jumpActivity
import com.fx.config.init.SecondInitModel
import com.njia.base.model.userinfo.UserInfoModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.io.File

/**
 * The Me-tab tests' helpers: a fresh stand-in server per test, the seeded user logged in, screens
 * opened by route or by what the last screen started, views found by text, PNGs.
 */
object MeKit {
    const val MOBILE = "13800000000"
    /**
     * Kept between calls so the next loggedIn can stop the previous server and call can reach the
     * current one; null until loggedIn runs.
     */
    private var server: ShopServer? = null

    /** A new server (so the tests do not share wallet state) and the seeded user logged in. */
    fun loggedIn(): ShopServer {
        TestShop.forgetEarlierTests()
        server?.stop()
        // Port 0 lets the system pick a free port; requests are logged only when the shop.log
        // system property is set.
        val s = ShopServer.start(0).logRequests(System.getProperty("shop.log") != null)
        server = s
        // The app's root domain is set to this server's address before the app init below runs.
        AppPrefs.setRootDomain(s.baseUrl())
        SecondInitModel().initProcess(RuntimeEnvironment.getApplication())
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        // The session carries the same token and user id as the prefs above.
        SessionStore.setUserInfo(UserInfoModel().apply {
            token = "demo-token"
            userInfo = UserInfoModel.UserInfo().apply {
                id = "10001"; mobile = MOBILE; mobileArea = "86"; nickname = "小禾"; level = 2
            }
        })
        return s
    }

    /** Calls the stand-in server directly as the logged-in user. */
    fun call(method: String, path: String, body: String? = null): com.google.gson.JsonObject {
        // Throws a NullPointerException if loggedIn has not run.
        val c = java.net.URL(server!!.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", "demo-token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            // The body is written before inputStream is read, which is when HttpURLConnection
            // sends the request and takes the answer.
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // For an HTTP error status inputStream throws, so callers only ever get parsed bodies of
        // successful answers.
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Withdraws [fen] from account 1 to the seeded card, through the API (code sent and used). */
    fun withdrawByApi(fen: Long): Int {
        // Requesting a code with type 2 makes the server record one for MOBILE, which is read back
        // just below.
        call("POST", "ilu/util/sms/code", """{"mobile":"$MOBILE","type":2}""")
        // The withdrawal takes the code as the lowercase hex of its MD5, two characters per byte,
        // so the 16-byte digest gives 32 characters.
        val code = java.security.MessageDigest.getInstance("MD5").digest(server!!.lastSmsCode(MOBILE).toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Returns the code field of the JSON body, not the HTTP status.
        return call("POST", "ilu/account/withdraw", """{"sceneType":1,"withdrawAmount":$fen,"code":"$code","bankId":8001}""")
            .get("code").asInt
    }

    /**
     * A bare FragmentActivity, set up, to start routes and show dialogs from.
     */
    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Opens a route from a blank host and starts the activity the router asked for. */
    fun <T : Activity> route(path: String, type: Class<T>): T {
        val host = host()
        // type.cast throws ClassCastException if the route started some other activity.
        path.jumpActivity(host)
        return type.cast(next(host))!!
    }

    /** Starts the activity that [from] asked for last. */
    fun next(from: Activity): Activity {
        // Reading nextStartedActivity removes that intent from the shadow's record, so each
        // started intent is opened only once.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from $from")
        // The class named in the intent is built with the intent itself, so its extras reach the
        // new activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun settle(done: () -> Boolean) = TestShop.waitUntil(done = done)

    fun texts(root: View): List<String> = all(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Depth-first with each parent before its children, so texts come out in view-tree order.
     */
    fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /**
     * Throws NoSuchElementException when no TextView has exactly this text.
     */
    fun withText(root: View, text: String): TextView =
        all(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Clicks the nearest view holding [text] or an ancestor of it that listens for clicks (a list row). */
    fun tap(root: View, text: String) {
        var v: View? = withText(root, text)
        // Walks up the parents until one has a click listener, so a label inside a list row clicks
        // the row.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("nothing clickable around $text")).performClick()
        // Runs the work the click queued, such as starting an activity or showing a dialog.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    /** Text of the last toast: ToastUtils shows its own view (view_toast), others plain text. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { t ->
        t.view?.findViewById<TextView>(com.fx.alife.R.id.view_toast_tv)?.text?.toString()
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /** The showing dialog fragment, also one shown by a fragment of the screen. */
    fun dialog(activity: FragmentActivity): DialogFragment? {
        // Collects every fragment, recursing into each fragment's child manager.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // When several dialogs are showing, lastOrNull returns the last one in that order.
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
    }

    /** Draws the activity (and a showing dialog fragment) into target/screens/<name>.png. */
    fun png(activity: Activity, name: String) {
        // A showing dialog's window is drawn together with the activity.
        val shown = (activity as? FragmentActivity)?.let { dialog(it) }?.dialog
        TestShop.png(activity, listOfNotNull(shown), File("target/screens/$name.png"))
    }
}
