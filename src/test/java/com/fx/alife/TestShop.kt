package com.fx.alife

import android.os.SystemClock
import app.paging.AppPrefs
import app.paging.CacheUtils
import com.tencent.mmkv.MMKV
import com.fx.config.init.SecondInitModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer

/** The stand-in shop server for tests, and the app's API setting pointed at it. */
object TestShop {
    val server: ShopServer by lazy { ShopServer.start(0) }

    /** Stores the server as the API root domain and rebuilds the client, as the debug screen does. */
    fun pointAppAtServer(): ShopServer {
        // CacheUtils keeps the store of the first application it served; each test has its own
        // application (and preferences), so the store is reopened for it.
        CacheUtils::class.java.getDeclaredField("mmkv").apply { isAccessible = true }
            .set(null, MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE))
        AppPrefs.setRootDomain(server.baseUrl())
        SecondInitModel().initProcess(RuntimeEnvironment.getApplication())
        return server
    }

    /** Runs the main looper until [done] holds; requests answer on a background thread. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            ShadowLooper.idleMainLooper()
            SystemClock.sleep(0)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
