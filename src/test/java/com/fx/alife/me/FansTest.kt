/*
 * Checks the fans screen opened by route: its four counts, the shopkeeper rows on the visible
 * page, the upgrade-progress dialog, and the nickname search with its empty, matching and
 * unmatched inputs. names collects the tvName texts of a list's attached rows. Counts and rows
 * arrive after the screen opens, so every check waits through MeKit.settle.
 */
package com.fx.alife.me

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.function.main.me.my_shop_owner.MyShopOwnerActivity
import com.fx.alife.function.main.me.my_shop_owner.activity.FansSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import com.fx.alife.TestShop

/** Job 28: my fans at /myfans, their pages, a fan's upgrade progress, and the search by nickname. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FansTest {
    @After
    fun tearDown() = TestShop.settle()

    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    /**
     * Walks the list's whole view tree, so only rows currently attached as views are seen.
     */
    private fun names(list: RecyclerView) = MeKit.all(list).filter { it.id == R.id.tvName }.map { (it as TextView).text.toString() }

    @Test
    fun fansPageShowsTheCountsAndTheDirectShopkeepers() {
        val fans = MeKit.route("/myfans", MyShopOwnerActivity::class.java)
        // The first count turning to 2 marks the counts as loaded; the other three are then read
        // at once.
        MeKit.settle { fans.findViewById<TextView>(R.id.tvShopOwner1_num).text == "2" }
        assertEquals(listOf("2", "1", "2", "2"), listOf(R.id.tvShopOwner1_num, R.id.tvShopOwner2_num, R.id.tvShopOwner3_num, R.id.tvShopOwner4_num)
            .map { fans.findViewById<TextView>(it).text.toString() })
        // Several pages may hold a list with id recy, so the shown one is looked up again on every
        // call instead of being kept.
        val page = { MeKit.all(fans.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recy && it.isShown } }
        MeKit.settle { names(page()) == listOf("阿花", "小李") }
        MeKit.png(fans, "fans")

        // An active direct shopkeeper's upgrade progress opens in the commission dialog.
        MeKit.tap(page(), "升级进度")
        // The progress dialog may take queued work to show, so the test waits for it.
        MeKit.settle { MeKit.dialog(fans) != null }
        assertTrue(MeKit.texts(MeKit.dialog(fans)!!.dialog!!.window!!.decorView).contains("直属店主数"))
    }

    @Test
    fun searchFindsFansByNicknameAndSaysWhenThereIsNone() {
        val fans = MeKit.route("/myfans", MyShopOwnerActivity::class.java)
        MeKit.settle { fans.findViewById<TextView>(R.id.tvShopOwner1_num).text == "2" }
        fans.findViewById<android.view.View>(R.id.viewSearch).performClick()
        val search = MeKit.next(fans) as FansSearchActivity
        val field = search.findViewById<EditText>(R.id.etSearch)
        val list = search.findViewById<RecyclerView>(R.id.recy)

        search.findViewById<TextView>(R.id.tvSearch).performClick()
        // An empty field is refused with a toast.
        assertEquals("搜索昵称不能为空", MeKit.toast())

        field.setText("阿")
        search.findViewById<TextView>(R.id.tvSearch).performClick()
        // The single character matches one fan out of the two seeded names.
        MeKit.settle { names(list) == listOf("阿花") }
        MeKit.png(search, "fans_search")

        field.setText("无此人")
        // The clock is moved on a second and pending main-looper work is run before the next tap,
        // so the second search starts from a settled screen.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        search.findViewById<TextView>(R.id.tvSearch).performClick()
        // With no match the list shows its empty message and has no name rows.
        MeKit.settle { MeKit.texts(list).contains("没有找到店主哦～") }
        assertEquals(emptyList<String>(), names(list))
    }
}
