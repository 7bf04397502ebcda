/*
 * Helpers that every screen test shares. pointAppAtServer() clears the singletons left from
 * earlier tests, reopens the key-value store, stores the server's base URL and reruns
 * SecondInitModel, and it must be called before a test writes its session. settle() waits for
 * server traffic to stop, then runs a caller's closing step and tears Glide down. waitUntil()
 * loops the main looper against a wall-clock deadline, and png() draws a screen, its dialogs and a
 * popup into a file.
 */
package com.fx.alife

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.WindowManager
import android.widget.PopupWindow
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.push.PushHelper
import app.util2.LoadingManager
import com.bumptech.glide.Glide
import com.fx.alife.function.details_venue.DetailsVenueActivity
import com.fx.alife.function.main.category.CategoryEnum
import com.igexin.sdk.PushManager
import com.tencent.mmkv.MMKV
import com.fx.config.init.SecondInitModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.io.File
import java.io.FileOutputStream

/** The stand-in shop server for tests, and the app's API setting pointed at it. */
object TestShop {
    /**
     * Started once, on first use, and shared by every test in the same class loader.
     */
    val server: ShopServer by lazy { ShopServer.start(0) }

    /** Stores the server as the API root domain and rebuilds the client, as the debug screen does. */
    fun pointAppAtServer(): ShopServer {
        // Clears the singletons before the store is reopened and the domain is set.
        forgetEarlierTests()
        // CacheUtils keeps the store of the first application it served; each test has its own
        // application (and preferences), so the store is reopened for it.
        CacheUtils::class.java.getDeclaredField("mmkv").apply { isAccessible = true }
            .set(null, MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE))
        AppPrefs.setRootDomain(server.baseUrl())
        // Runs after setRootDomain, so the rebuilt client picks up the new domain.
        SecondInitModel().initProcess(RuntimeEnvironment.getApplication())
        return server
    }

    /**
     * Singletons outlive a test (the sandbox keeps its classes loaded) while each test has its own
     * application and screens: what an earlier test left in them is dropped, as a new process would.
     */
    fun forgetEarlierTests() {
        // Drops Glide's global instance along with its requests and caches.
        Glide.tearDown()
        for (type in listOf(PushHelper::class.java, LoadingManager::class.java)) {
            // Both fields must exist on both classes; getDeclaredField throws NoSuchFieldException
            // otherwise.
            for (name in listOf("instance", "instanceRef")) type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val push = PushManager.getInstance()
        // Resets instance fields only, on the existing PushManager object: booleans become false
        // and every other field null.
        for (field in PushManager::class.java.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
            field.isAccessible = true
            field.set(push, if (field.type == Boolean::class.javaPrimitiveType) false else null)
        }
        // Clears what each CategoryEnum constant holds in its fragment field.
        for (list in CategoryEnum.values()) CategoryEnum::class.java.getDeclaredField("fragment").apply { isAccessible = true }.set(list, null)
        DetailsVenueActivity.intentVenueBean = null
    }

    /**
     * Ends a test's work inside the test: the answers and pictures its screens asked for of any
     * stand-in server arrive now, not in a later test onto screens long gone; then [close] runs,
     * with the main looper left still, and Glide stops.
     */
    fun settle(close: () -> Unit = {}) {
        // Waits until ShopServer.quietFor(200) holds, within waitUntil's 30-second default.
        waitUntil { ShopServer.quietFor(200) }
        // Runs while the looper is left still, before Glide is torn down.
        close()
        Glide.tearDown()
    }

    /** Runs the main looper until [done] holds; requests answer on a background thread. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        // The deadline is wall-clock time, not Robolectric's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // An AssertionError makes a timeout show up as a failed test.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // Handles whatever background threads posted to the main thread since the last check.
            ShadowLooper.idleMainLooper()
            SystemClock.sleep(0)
            // A real sleep gives the background threads time to run.
            Thread.sleep(10)
        }
        // One more idle after done holds, so work posted in the last round runs too.
        ShadowLooper.idleMainLooper()
    }

    /** Draws the activity and, dimmed behind each, the given dialogs into [file]: a PNG to look at. */
    fun png(activity: Activity, dialogs: List<Dialog>, file: File, popup: PopupWindow? = null) {
        val metrics = activity.resources.displayMetrics
        // The bitmap is the size of the display, not the size of the decor view.
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        activity.window.decorView.draw(canvas)
        for (dialog in dialogs) {
            val view = dialog.window!!.decorView
            // The dimming covers everything drawn so far, so of two dialogs the lower one is
            // dimmed twice under the top one.
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            // Centred on the screen; only the vertical offset is clamped, so a dialog taller than
            // the screen starts at the top. Example: a 1080-wide screen and an 800-wide dialog
            // give x = 140.
            canvas.translate(((bitmap.width - view.width) / 2).toFloat(), ((bitmap.height - view.height) / 2).coerceAtLeast(0).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // A showing popup window where it was placed (showAtLocation's x and y).
        popup?.takeIf { it.isShowing }?.contentView?.rootView?.let { view ->
            val at = view.layoutParams as WindowManager.LayoutParams
            canvas.save()
            canvas.translate(at.x.toFloat(), at.y.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // The file needs a parent path; mkdirs creates target/screens on first use.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 does not affect the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
