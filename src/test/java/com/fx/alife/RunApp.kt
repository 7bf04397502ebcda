package com.fx.alife

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.paging.AppPrefs
import com.google.android.material.tabs.TabLayout
import com.fx.alife.function.jump_distribution.JumpDistributionActivity
import com.fx.config.init.SecondInitModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.io.File

/**
 * The program's start (README): the stand-in shop server, then the manifest's launcher under
 * Robolectric and whatever it opens. After each step it prints the screen and writes a PNG under
 * target/screens. Steps come from standard input, one a line:
 * click <id>, text <id> <value>, tab <index>, sms <mobile>, push <url>, back, quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0

    @Test
    fun run() {
        val server = ShopServer.start(System.getProperty("shop.port", "0").toInt())
        println("shop server: " + server.baseUrl())
        // The app's API setting (the stored root domain) points at the stand-in server.
        AppPrefs.setRootDomain(server.baseUrl())
        SecondInitModel().initProcess(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        start(Intent().setClassName(app, launcher))
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val parts = line.split(" ", limit = 3)
            when (parts[0]) {
                "quit" -> break
                "back" -> dialogs().lastOrNull()?.onBackPressed() ?: top()?.onBackPressed()
                "sms" -> println("SMS code: " + server.lastSmsCode(parts[1]))
                // A tapped notification: the push service starts the link's screen with the url.
                "push" -> start(Intent().setClassName(app, JumpDistributionActivity::class.java.name)
                    .putExtra("directUrl", parts.getOrElse(1) { "" }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "click" -> find(parts[1])?.performClick()
                "text" -> (find(parts[1]) as? TextView)?.text = parts.getOrElse(2) { "" }
                "tab" -> (find("tabLayout") as? TabLayout)?.getTabAt(parts[1].toInt())?.select()
                else -> println("steps: click <id> | text <id> <value> | tab <index> | sms <mobile> | push <url> | back | quit")
            }
            show()
        }
        server.stop()
    }

    /**
     * Starts a screen as the system would: FLAG_ACTIVITY_CLEAR_TASK closes every screen first;
     * FLAG_ACTIVITY_CLEAR_TOP and a singleTask screen already open close the screens above it,
     * and a singleTask screen then takes the intent itself.
     */
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open().forEach { it.get().finish() }
        val singleTask = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        val existing = open().lastOrNull { it.get().javaClass == cls }
        if (existing != null && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            open().dropWhile { it !== existing }.drop(1).forEach { it.get().finish() }
            if (singleTask) return run { existing.newIntent(intent) }
            existing.get().finish()
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun open() = stack.filter { !it.get().isFinishing && !it.get().isDestroyed }

    private fun top(): Activity? = open().lastOrNull()?.get()

    private fun dialogs(): List<Dialog> {
        val activity = top() as? FragmentActivity
        val fromFragments = activity?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }
        val latest = ShadowDialog.getLatestDialog()
        return (fromFragments + listOfNotNull(latest)).distinct().filter { it.isShowing }
    }

    private fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return dialogs().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }
            ?: top()?.findViewById(id)
    }

    private fun show() {
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // The shadow hands the started screens back latest first: open them in the order started.
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { start(it) }
        }
        val activity = top()
        println("on screen: " + (activity?.javaClass?.name ?: "nothing (the app closed)") +
            dialogs().joinToString("") { " + dialog" })
        activity ?: return
        val file = File("target/screens/screen-" + (++shot) + ".png")
        TestShop.png(activity, dialogs(), file)
        println("screen: " + file.path)
    }
}
