/*
 * Drives the main screens as a logged-in user would, against the shop server that TestShop points
 * the app at. loggedIn must run before a test and loggedOut after it; loggedOut also closes every
 * screen that next opened, which the opened list tracks. waitFor is the common way to let queued
 * and delayed main-looper work happen until a condition holds. openMain, next, layOut, lastToast
 * and texts build on it to open screens and read what they show.
 */
package com.fx.alife.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.util2.PreferenceKeys
import com.fx.alife.TestShop
import com.fx.alife.function.launcher.LauncherActivity
import com.fx.alife.function.main.MainActivity
import h.i.c.ui.setLastClickTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Driving the main screens as a logged-in user would, against the stand-in shop server. */
object Screens {
    /**
     * The getter looks the application up on each use, so it always returns the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A user who agreed to the privacy terms and logged in as the server's seeded user. */
    fun loggedIn() {
        TestShop.pointAppAtServer()
        // The privacy flag is written straight into the key-value store. If mmkv is null, the
        // write is skipped.
        CacheUtils.mmkv?.encode(PreferenceKeys.PRIVACY_FLAG_KEY, true)
        // What the app sets up at start once consent is given (push, and with it the notification check).
        com.fx.config.init.FourthInitModel().initProcess(app)
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        // The double-back timer is shared by all screens; start each test from a quiet state.
        setLastClickTime(0)
    }

    /**
     * Undoes [loggedIn]: the key-value store outlives a test (its instance is kept in a static), so
     * what a test stored would otherwise reach the next test.
     */
    fun loggedOut() {
        // Screens are closed first, while the session they run with still exists.
        closeScreens()
        AppPrefs.clearSession()
        CacheUtils.mmkv?.remove(PreferenceKeys.PRIVACY_FLAG_KEY)
        CacheUtils.mmkv?.remove("10001") // the search history of the seeded user
    }

    /** The screens [next] opened in this test. */
    private val opened = ArrayList<ActivityController<*>>()

    /**
     * Closes the screens [next] opened, as leaving them would, once the answers they asked for have
     * come: the home feed's avatar timers stop with it, and a tick one had already posted is left
     * unrun, for the end of the test to drop.
     */
    fun closeScreens() = TestShop.settle {
        // Screens are destroyed newest first, as a back stack unwinds.
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        val end = System.currentTimeMillis() + 10_000
        // java.util.Timer threads are named "Timer-" followed by a number. The loop polls every 10
        // ms and fails after 10 seconds if such a thread is still alive.
        while (Thread.getAllStackTraces().keys.any { it.name.startsWith("Timer-") }) {
            if (System.currentTimeMillis() > end) throw AssertionError("a timer outlived its screen")
            Thread.sleep(10)
        }
    }

    /** Runs the main looper, moving its clock on (animations, delayed posts) until [done] holds. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The timeout is measured in real time, not looper time. Each round moves the main
        // looper's clock on by 20 ms and sleeps 5 ms, so background threads can deliver their
        // results.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // One more idle after the condition holds lets work posted by its last step run before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** The next activity the app started, created and resumed. */
    fun <T : Activity> next(cls: Class<T>): T {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in intent once
        // found.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        // A different activity than cls is a test failure, and the message names both.
        check(intent!!.component?.className == cls.name) { "started ${intent!!.component?.className}, not ${cls.name}" }
        // The controller is recorded so closeScreens can pause, stop and destroy the activity
        // later.
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()
    }

    /** From the program's start: the launcher opens the main screen for a logged-in user. */
    fun openMain(): MainActivity {
        // The launcher's controller is not kept, so only the main screen it starts is added to
        // opened.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return next(MainActivity::class.java)
    }

    /** Lays the activity's views out on a phone-sized screen, as a frame would. */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        // EXACTLY specs force a 1080 by 2200 pixel size, whatever the views ask for.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2200)
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    fun lastToast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(com.fx.alife.R.id.view_toast_tv)?.text?.toString()
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /** Every text shown (visible) under [view]. */
    fun texts(view: View): List<String> {
        // An INVISIBLE or GONE view hides itself and every child, so their texts are dropped.
        // Texts come back depth-first, each parent before its children.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
