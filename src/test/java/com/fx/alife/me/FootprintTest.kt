/*
 * Walks the customer footprint screens in one test: the list opened by route, the question-mark
 * tip popup and where it sits, the search page with its empty-input toast, a search that opens the
 * result screen, and the history the search leaves, which is then cleared through a confirm
 * dialog. Lists, popups and started activities only appear once queued work runs, so each step
 * waits or idles the main looper.
 */
package com.fx.alife.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.customer_footprint.CustomerFootprintActivity
import com.fx.alife.function.customer_footprint.search.SearchFootResultActivity
import com.fx.alife.function.customer_footprint.search.SearchFootTransitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import org.junit.After
import com.fx.alife.TestShop

/** Job 29: customer footprints at /footmark, their search by nickname, and clearing the search history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FootprintTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    private fun nicknames(list: RecyclerView) =
        MeKit.all(list).filter { it.id == R.id.tvNickname }.map { (it as TextView).text.toString() }

    @Test
    fun footprintsSearchAndHistory() {
        val footprints = MeKit.route("/footmark", CustomerFootprintActivity::class.java)
        val list = footprints.findViewById<RecyclerView>(R.id.recyclerView)
        // Both seeded customers must be listed before the header is used.
        MeKit.settle { nicknames(list) == listOf("阿花", "小李") }
        MeKit.png(footprints, "footprints")

        // The ? in the header shows what the list holds just above it; a tap on the tip closes it.
        val question = footprints.findViewById<View>(R.id.ivQuestion)
        question.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // Robolectric records the last popup window the application showed, which here is the tip.
        val tip = shadowOf(footprints.application).latestPopupWindow
        assertTrue(tip.isShowing)
        val text = MeKit.all(tip.contentView).filterIsInstance<TextView>().single()
        assertEquals("这里列出近7天访问过你分享商品的顾客", text.text.toString())
        // The popup's root layout params hold the window position it was shown at.
        val at = tip.contentView.rootView.layoutParams as android.view.WindowManager.LayoutParams
        val questionAt = IntArray(2).also { question.getLocationOnScreen(it) }
        assertTrue(text.height > 0)
        // The tip ends exactly at the icon's top: for an icon at screen y 300 and text 40 high,
        // the window must be at y 260.
        assertEquals(questionAt[1], at.y + text.height)
        tip.contentView.performClick()
        // A tap anywhere on the tip's content dismisses it.
        assertTrue(!tip.isShowing)

        footprints.findViewById<View>(R.id.viewSearch).performClick()
        val search = MeKit.next(footprints) as SearchFootTransitionActivity
        // No word has been searched yet, so the no-history view is visible.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tvNoSearch).visibility)
        search.findViewById<TextView>(R.id.btn_search).performClick()
        assertEquals("搜索关键词不能为空！", MeKit.toast())
        search.findViewById<EditText>(R.id.inputSearch).setText("阿花")
        search.findViewById<TextView>(R.id.btn_search).performClick()
        // Idling the looper for 300 ms lets delayed work from the search tap run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val result = MeKit.next(search) as SearchFootResultActivity
        val found = result.findViewById<RecyclerView>(R.id.recyclerView)
        MeKit.settle { nicknames(found) == listOf("阿花") }
        MeKit.png(result, "footprint_search_result")

        // The word is kept in the history; clearing it asks first.
        val again = MeKit.next(footprints.also { it.findViewById<View>(R.id.viewSearch).performClick() }) as SearchFootTransitionActivity
        val history = again.window.decorView
        // The history shows the word searched above.
        assertTrue(MeKit.texts(history).contains("阿花"))
        MeKit.png(again, "footprint_search_history")
        again.findViewById<View>(R.id.layoutDelete).performClick()
        MeKit.settle { MeKit.dialog(again) != null }
        val confirm = MeKit.dialog(again)!!.dialog!!.window!!.decorView
        assertEquals("确定清空搜索历史吗?", confirm.findViewById<TextView>(R.id.tvTips).text.toString())
        // Confirming clears the history; the looper is then idled so the page updates.
        confirm.findViewById<TextView>(R.id.tvConfirmed).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // After clearing, the no-history view is back and the delete control is gone.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tvNoSearch).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.layoutDelete).visibility)
    }
}
