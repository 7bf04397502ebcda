/*
 * Checks link navigation from a resumed FragmentActivity host: a relative path with a query, the
 * same page through the chained form built on c, a path no page answers, and a request whose
 * result comes back to a callback. Every launch is read back from the host's shadow. The
 * listener's two callbacks write into heard, so each test can assert which one ran last.
 */
package com.fx.alife

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.router.result.setCallback
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.extensions.jumpActivity
import h.u.a.a.e.c
import h.u.a.a.g.d
import h.u.a.a.g.i_2
import h.u.a.a.n.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * No activity annotated with a route is in the build yet, so the page routed to here is this
 * test's own, declared for the app's package as the manifest would declare it.
 */
@h.u.a.a.d.d(path = "/router_test")
class RoutedPageActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private lateinit var host: FragmentActivity
    private var heard = ""
    /**
     * b writes "started" and c writes "failed" plus its Int; heard keeps only the latest of them.
     */
    private val listener = object : d {
        override fun b(request: i_2) {
            heard = "started"
        }

        override fun c(request: i_2, i: Int) {
            heard = "failed $i"
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the test page's component with the shadow package manager so intents naming it
        // resolve; addActivityIfNotPresent leaves an existing entry alone.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, RoutedPageActivity::class.java))
        // setup() drives the host through create, start and resume, so it can launch screens like
        // a visible activity.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun aLinkOpensTheActivityAnnotatedWithItsPath() {
        "/router_test?id=7".jumpActivity(host, "goods")
        // nextStartedActivity removes the intent it returns, so the later read into again sees the
        // second launch, not this one.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoutedPageActivity::class.java.name, started.component?.className)
        // The relative path comes back with the app's scheme and host prefixed and its query kept;
        // id also arrives as a string extra, and the second argument is read back through
        // dataFromRouter.
        assertEquals(Uri.parse("alife://page_router/router_test?id=7"), started.data)
        assertEquals("7", started.getStringExtra("id"))
        assertEquals("goods", dataFromRouter(started))

        c(host, e_2.e("alife", "page_router") + "/router_test")
            .p0(Intent.FLAG_ACTIVITY_CLEAR_TOP).O("jumpPage", 1).q(listener).A()
        // heard is "started" only if the listener's b ran for this request.
        assertEquals("started", heard)
        val again = shadowOf(host).nextStartedActivity
        // The flags may carry other bits, so only the CLEAR_TOP bit is tested.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(1, again.getIntExtra("jumpPage", 0))
    }

    @Test
    fun anUnknownPathFailsWithNotFound() {
        c(host, e_2.e("alife", "page_router") + "/no_such_page").q(listener).A()
        // 404 is the Int the listener's c received for a path that no page answers.
        assertEquals("failed 404", heard)
        "/no_such_page".jumpActivity(host)
        // jumpActivity with the same unknown path starts nothing at all.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aRequestWithACallbackHearsTheResult() {
        var result: Pair<Int, String?>? = null
        c(host, "alife://page_router/router_test")
            .setCallback { code, data -> result = code to data?.getStringExtra("address") }.A()
        // Queued main-thread work runs before the launch is looked for.
        ShadowLooper.idleMainLooper()
        // A request with a callback shows up among the launches for result, not in
        // nextStartedActivity.
        val forResult = shadowOf(host).nextStartedActivityForResult
        assertEquals(RoutedPageActivity::class.java.name, forResult.intent.component?.className)
        // Delivers RESULT_OK and an address extra to the host, as the routed page would on
        // finishing; the assert right after expects the callback to have run already.
        shadowOf(host).receiveResult(forResult.intent, Activity.RESULT_OK, Intent().putExtra("address", "home"))
        assertEquals(Activity.RESULT_OK to "home", result)
    }
}
