package com.fx.alife

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.paging.AppPrefs
import com.google.android.material.tabs.TabLayout
import com.fx.config.init.SecondInitModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.io.File

/**
 * The program's start (README): the stand-in shop server, then the manifest's launcher under
 * Robolectric and whatever it opens. After each step it prints the screen and writes a PNG under
 * target/screens. Steps come from standard input, one a line:
 * click <id>, text <id> <value>, tab <index>, sms <mobile>, back, quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()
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
                "click" -> find(parts[1])?.performClick()
                "text" -> (find(parts[1]) as? TextView)?.text = parts.getOrElse(2) { "" }
                "tab" -> (find("tabLayout") as? TabLayout)?.getTabAt(parts[1].toInt())?.select()
                else -> println("steps: click <id> | text <id> <value> | tab <index> | sms <mobile> | back | quit")
            }
            show()
        }
        server.stop()
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(cls, intent).setup().get())
    }

    private fun top(): Activity? = stack.lastOrNull { !it.isFinishing && !it.isDestroyed }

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
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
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
