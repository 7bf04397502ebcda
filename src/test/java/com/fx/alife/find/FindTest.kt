/*
 * Tests the material centre against the server's seeded posts, building a fresh FindScreen in
 * every test and driving it through its helpers. The tests check the two server tabs and the posts
 * of each, and which card a goods post and a venue post show. They also check which activity a
 * card, a picture or a video tile starts, copying by long press, and the share flow that saves
 * pictures and copies the title. Native graphics mode lets png render real pixels for the saved
 * screenshots.
 */
package com.fx.alife.find

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.function.details_venue.DetailsVenueActivity
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.torrerex.njia_lib_video.video.NoControlsVideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.junit.After

/** The material centre (tab 2 of the main screen): tabs, posts, copy text, video, share to WeChat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindTest {
    @After
    fun tearDown() = TestShop.settle()


    @Test
    fun tabsComeFromTheServerAndEachTabListsItsPosts() {
        // Constructing the screen already waits for both tabs and the first tab's posts.
        val screen = FindScreen()
        assertEquals("每日爆款", screen.tabs().getTabAt(0)!!.text)
        assertEquals("宣传素材", screen.tabs().getTabAt(1)!!.text)
        // Post ids in adapter order. 803 is missing because it belongs to the second tab.
        assertEquals(listOf("801", "802", "804"), screen.posts().map { it.id })

        val first = screen.row("801")
        assertEquals("今日爆款：赣南脐橙，酸甜多汁！", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("禾悦小助手", first.findViewById<TextView>(R.id.tvName).text.toString())
        // A goods post shows the goods card and hides the venue card; the venue post below shows
        // the reverse.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.itemGoods).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.itemVenus).visibility)
        screen.list().scrollToPosition(0)
        screen.png("find-goods-tab")

        // The second tab holds the venue post.
        screen.tabs().getTabAt(1)!!.select()
        // posts follows the resumed page, so seeing exactly 803 confirms that the second tab's
        // list is the one showing.
        TestShop.waitUntil { screen.posts().map { it.id } == listOf("803") }
        val venue = screen.row("803")
        assertEquals(View.VISIBLE, venue.findViewById<View>(R.id.itemVenus).visibility)
        assertEquals(View.GONE, venue.findViewById<View>(R.id.itemGoods).visibility)
        screen.png("find-venue-tab")
    }

    @Test
    fun cardsOpenTheirPagesAndAPictureOpensThePreview() {
        val screen = FindScreen()
        val goods = screen.row("801")
        goods.findViewById<View>(R.id.ctGoods).performClick()
        // peek leaves the intent in place, so the next line can still take it.
        TestShop.waitUntil { shadowOf(screen.activity).peekNextStartedActivity() != null }
        assertEquals(GoodsDetailActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)

        // The first of the two pictures opens the preview at 1/2.
        val grid = goods.findViewById<RecyclerView>(R.id.imRec)
        TestShop.waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the im view inside the grid cell, not to the cell itself.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im).performClick()
        val preview = screen.dialogWith(R.id.tvIndicator)
        assertEquals("1/2", preview.view!!.findViewById<TextView>(R.id.tvIndicator).text.toString())
        // Closed before switching tabs, so no preview stays over the list.
        preview.dismissAllowingStateLoss()

        screen.tabs().getTabAt(1)!!.select()
        TestShop.waitUntil { screen.posts().map { it.id } == listOf("803") }
        screen.row("803").findViewById<View>(R.id.itemVenus).performClick()
        TestShop.waitUntil { shadowOf(screen.activity).peekNextStartedActivity() != null }
        assertEquals(DetailsVenueActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun longPressOnTheTextCopiesIt() {
        val screen = FindScreen()
        // The long press goes to the title view, and the copied text is the title of post 802.
        screen.row("802").findViewById<TextView>(R.id.tvTitle).performLongClick()
        val clipboard = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("玫瑰面霜 换季必备保湿", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theVideoTileOpensThePlayer() {
        val screen = FindScreen()
        val grid = screen.row("804").findViewById<RecyclerView>(R.id.imRec)
        TestShop.waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        // There is no wait after this click: the player is expected to be started within the click
        // itself.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im).performClick()
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(NoControlsVideoPlayActivity::class.java.name, started.component!!.className)
        // The player gets an absolute address: the server base URL plus files/moment_804.mp4.
        assertEquals(TestShop.server.baseUrl() + "files/moment_804.mp4", started.getStringExtra(NoControlsVideoPlayActivity.EXTRA_VIDEO_URL))
    }

    // ShareHelper runs on the test clock, which stands still while it copies: all copies share one millisecond.
    @Test
    @Config(instrumentedPackages = ["app.share.poster"])
    fun shareToWechatSavesThePostersAndOffersToOpenWechat() {
        val screen = FindScreen()
        // Storage permissions are granted before sharing so that the pictures can be written to
        // the camera folder.
        screen.grantStorage()
        // Channel names in the panel's layout order.
        assertEquals(listOf("微信好友", "朋友圈", "复制链接"), screen.openSharePanel("801"))
        screen.png("find-share-panel")
        screen.pickChannel("微信好友")

        // The dialog that follows the channel pick is recognised by its cancel button.
        val next = screen.dialogWith(R.id.tvCancel)
        assertEquals("去微信分享", next.view!!.findViewById<TextView>(R.id.tvContinueShare).text.toString())
        screen.png("find-shared")
        // The two pictures as served and the goods poster drawn under the list were copied to the
        // camera folder, each under its own name.
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // Exactly three files: the two pictures plus the poster. A smaller count would mean two
        // copies landed on one file, which the frozen clock makes possible.
        assertEquals(3, camera.listFiles()?.size)
        // The poster view is still attached under fmShare after the share.
        assertTrue(screen.activity.findViewById<ViewGroup>(R.id.fmShare).childCount >= 1)
        val clipboard = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The title of post 801 is on the clipboard once the share is done.
        assertEquals("今日爆款：赣南脐橙，酸甜多汁！", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
