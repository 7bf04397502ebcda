/*
 * Drives the whole app step by step from standard input. run() reads one step a line and acts on
 * views found through roots(), which puts the top screen's dialogs before the screen itself. After
 * every step, show() runs the main looper and feeds each intent the app started into start().
 * start() keeps every ActivityController in stack, while open() and top() pick out the screens
 * still alive. A permission request seen by start() is kept in asked until an allow or deny step
 * hands it to answer().
 */
package com.fx.alife

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.paging.AppPrefs
import com.google.android.material.tabs.TabLayout
import com.fx.alife.function.jump_distribution.JumpDistributionActivity
import com.fx.alife.goods.GoodsScreens
import com.fx.config.init.SecondInitModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import java.io.File

/**
 * The program's start (README): the stand-in shop server, then the manifest's launcher under
 * Robolectric and whatever it opens. After each step it prints the screen and writes a PNG under
 * target/screens. Steps come from standard input, one a line:
 * click <id or shown text>, text <id> <value>, tab <index>, sms <mobile>, push <url>, allow, deny, back, quit
 * (back closes a showing popup first). Only the top screen's dialogs are drawn, searched and closed.
 * An intent that no screen of the app answers is printed and left; allow and deny answer the latest
 * permission request as the system prompt would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    /**
     * Read afresh on every use rather than cached.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller built so far, finished ones included, in start order; open() filters out
     * the dead ones.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Screenshot counter: the first PNG is screen-1.png.
     */
    private var shot = 0
    /**
     * Toast count at the last print, so each toast is reported once.
     */
    private var toasts = 0
    /**
     * The screen that asked and its request; set in start(), cleared by answer().
     */
    private var asked: Pair<Activity, ShadowActivity.PermissionsRequest>? = null

    @Test
    fun run() {
        // The shop.port property picks the port (default "0"); a non-numeric value throws
        // NumberFormatException here.
        val server = ShopServer.start(System.getProperty("shop.port", "0").toInt())
        println("shop server: " + server.baseUrl())
        // The app's API setting (the stored root domain) points at the stand-in server.
        AppPrefs.setRootDomain(server.baseUrl())
        // Runs after setRootDomain, in the same order TestShop.pointAppAtServer uses.
        SecondInitModel().initProcess(app)
        // Falls back to a MAIN/LAUNCHER query when the package manager has no launch intent for
        // the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException if no launcher activity resolves.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        // An explicit class name, so start() needs no resolving for the first screen.
        start(Intent().setClassName(app, launcher))
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            // End of input (null) ends the loop just like quit, so a piped file of steps runs and
            // then stops.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // limit = 3 keeps spaces in the last part: "text etName a b" gives [text, etName, "a
            // b"].
            val parts = line.split(" ", limit = 3)
            // back tries a showing popup, then the latest dialog, then the top screen, and stops
            // at the first that exists, because each call yields a non-null Unit. click first
            // treats the first word as a view id; if that fails, it uses the whole rest of the
            // line as shown text, so "click Add to cart" finds its view by text.
            when (parts[0]) {
                "quit" -> break
                "back" -> shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.dismiss()
                    ?: dialogs().lastOrNull()?.onBackPressed() ?: top()?.onBackPressed()
                "sms" -> println("SMS code: " + server.lastSmsCode(parts[1]))
                // A tapped notification: the push service starts the link's screen with the url.
                "push" -> start(Intent().setClassName(app, JumpDistributionActivity::class.java.name)
                    .putExtra("directUrl", parts.getOrElse(1) { "" }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "click" -> (find(parts[1]) ?: tapped(line.substringAfter(' ')))?.performClick()
                "text" -> (find(parts[1]) as? TextView)?.text = parts.getOrElse(2) { "" }
                "tab" -> (find("tabLayout") as? TabLayout)?.getTabAt(parts[1].toInt())?.select()
                "allow", "deny" -> answer(parts[0] == "allow")
                else -> println("steps: click <id or text> | text <id> <value> | tab <index> | sms <mobile> | push <url> | allow | deny | back | quit")
            }
            // The screen is printed after every line, unknown steps included.
            show()
        }
        // Reached only through quit or end of input.
        server.stop()
    }

    /**
     * Starts a screen as the system would: FLAG_ACTIVITY_CLEAR_TASK closes every screen first;
     * FLAG_ACTIVITY_CLEAR_TOP and a singleTask screen already open close the screens above it,
     * and a singleTask screen then takes the intent itself.
     */
    private fun start(intent: Intent) {
        // An explicit component is used as it is; otherwise the first activity of this app's own
        // package that answers the intent is used, and matches from other packages are ignored.
        val component = intent.component ?: app.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName == app.packageName }?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        // Recorded before the package check below, so the request is kept even when its intent is
        // only printed; if no screen is open, asked becomes null.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) asked = top()?.let { it to shadowOf(it).lastRequestedPermission }
        // A null component also fails this check, so an intent that resolves nowhere is printed
        // too.
        if (component?.packageName != app.packageName) {
            return println("started outside the app: action=${intent.action} type=${intent.type} data=${intent.data}")
        }
        // asSubclass throws ClassCastException if the component is not an Activity.
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        // Finished controllers stay in stack; open() simply stops returning them.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open().forEach { it.get().finish() }
        // launchMode comes from the package manager, that is, from the manifest entry.
        val singleTask = app.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        // If several instances of the class are open, the most recently started one is used.
        val existing = open().lastOrNull { it.get().javaClass == cls }
        if (existing != null && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // Example: with open screens [A, B, C, D] and B existing, dropWhile leaves [B, C, D],
            // and drop(1) finishes C and D.
            open().dropWhile { it !== existing }.drop(1).forEach { it.get().finish() }
            // A singleTask screen is kept and gets the intent through newIntent, so no second
            // instance is built.
            if (singleTask) return run { existing.newIntent(intent) }
            // With CLEAR_TOP and a standard launch mode, the old instance goes too and a fresh one
            // is built below with the new intent.
            existing.get().finish()
        }
        // setup() takes the new screen to resumed and visible; being appended last makes it top().
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** The system prompt's answer: grants the permissions or not, then hands the result to the screen that asked. */
    private fun answer(allow: Boolean) {
        // Without a recorded request, this prints and returns.
        val (activity, request) = asked ?: return println("no permission request to answer")
        // Cleared first, so a second allow or deny reports that nothing is left to answer.
        asked = null
        val permissions = request.requestedPermissions
        // Grants or denies the permissions in the shadow application, so later permission checks
        // agree with the answer.
        if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        // Every requested permission gets the same answer.
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The extras carry the names and results the way the system prompt's reply does. The who
        // string that starts with @android:requestPermissions: makes Activity hand them to
        // onRequestPermissionsResult with the original request code.
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result })
        // The system's way back, which also ends the activity's current request.
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java,
            Int::class.java, Intent::class.java, String::class.java).apply { isAccessible = true }
            .invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data, "permission prompt")
    }

    /**
     * Screens neither finishing nor destroyed, still in start order.
     */
    private fun open() = stack.filter { !it.get().isFinishing && !it.get().isDestroyed }

    /**
     * Null once every screen is closed.
     */
    private fun top(): Activity? = open().lastOrNull()?.get()

    /** The showing dialogs of the top screen, the latest shown last; those of the screens behind stay out. */
    private fun dialogs(): List<Dialog> {
        val activity = top()
        // Only a FragmentActivity contributes DialogFragment dialogs; for any other screen this
        // list is empty.
        val fromFragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }
        // distinct() drops a fragment's dialog that also appears among the shadow's shown dialogs.
        // Walking the ContextWrapper base contexts finds the Activity under a wrapped dialog
        // context, so a themed dialog still counts for its screen.
        return (fromFragments + ShadowDialog.getShownDialogs()).distinct().filter { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
                .firstOrNull { it is Activity } === activity
        }
    }

    /** Where steps look, in order: the top screen's dialogs, the latest first, then the screen. */
    private fun roots(): List<View> =
        dialogs().reversed().mapNotNull { it.window?.decorView } + listOfNotNull(top()?.window?.decorView)

    private fun find(name: String): View? {
        // getIdentifier returns 0 for a name that is not an id of the app, so find gives null and
        // click falls back to shown text.
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id == 0) return null
        // The first root holding the id wins, so a view in the top dialog hides a view with the
        // same id on the screen.
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id) }
    }

    /**
     * Where a finger on the text lands: the first shown view showing exactly that text (the top dialog
     * first, then the screen), or its nearest parent that takes clicks.
     */
    private fun tapped(text: String): View? {
        // Depth-first, children in their order; Buttons count, since they extend TextView, and
        // only an exact, whole-text match counts.
        fun showing(view: View): View? = if (view is TextView && view.isShown && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { showing(group.getChildAt(it)) } }
        val view = roots().firstNotNullOfOrNull { showing(it) } ?: return null
        // The sequence starts with the view itself; if no ancestor takes clicks, the text view is
        // returned anyway.
        return generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
    }

    private fun show() {
        // Twenty rounds of a 50 ms sleep give about one second of wall time, so answers from
        // background threads and the screens they start can arrive.
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // The shadow hands the started screens back latest first: open them in the order started.
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { start(it) }
        }
        // Only the latest toast's text is printed, even if several were shown since the last step.
        if (ShadowToast.shownToastCount() > toasts) println("toast: " + GoodsScreens.toastText())
        toasts = ShadowToast.shownToastCount()
        val activity = top()
        // " + dialog" is added once for each showing dialog of the top screen.
        println("on screen: " + (activity?.javaClass?.name ?: "nothing (the app closed)") +
            dialogs().joinToString("") { " + dialog" })
        // With no screen open, no PNG is written.
        activity ?: return
        val file = File("target/screens/screen-" + (++shot) + ".png")
        // The latest popup is passed as well; png draws it only while it is showing.
        TestShop.png(activity, dialogs(), file, shadowOf(app).latestPopupWindow)
        println("screen: " + file.path)
    }
}
