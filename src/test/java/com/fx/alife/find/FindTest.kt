package com.fx.alife.find

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.paging.AppPrefs
import app.poster.picker.PosterPickerHelper
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.function.main.find.FindContentFragment
import com.fx.alife.function.main.find.FindMainFragment
import com.google.android.material.tabs.TabLayout
import com.torrerex.njia_lib_video.video.NoControlsVideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The material centre (tab 2 of the main screen), hosted on its own in a plain activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // PosterPickerHelper keeps the first activity it served for the life of the process; each
        // test here has a new activity (and application), so the kept one is dropped.
        listOf("instance", "instanceRef").forEach { name ->
            PosterPickerHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        TestShop.pointAppAtServer()
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FindMainFragment(), "find").commitNow()
    }

    private fun list(): RecyclerView = activity.findViewById(R.id.rec)

    private fun posts(): List<GoodsContentBean> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FindContentFragment>().firstOrNull { it.isResumed }?.adapter?.data.orEmpty()

    /** The list row of the post with [id], laid out. */
    private fun row(id: String): View {
        val position = posts().indexOfFirst { it.id == id }
        list().scrollToPosition(position)
        TestShop.waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openTabs() {
        TestShop.waitUntil { activity.findViewById<TabLayout>(R.id.tab_layout).tabCount == 2 }
        TestShop.waitUntil { posts().isNotEmpty() }
    }

    @Test
    fun tabsComeFromTheServerAndTheFirstTabListsItsPosts() {
        openTabs()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("每日爆款", tabs.getTabAt(0)!!.text)
        assertEquals("宣传素材", tabs.getTabAt(1)!!.text)
        assertEquals(listOf("801", "802", "804"), posts().map { it.id })

        val first = row("801")
        assertEquals("今日爆款：赣南脐橙，酸甜多汁！", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("禾悦小助手", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.itemGoods).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.itemVenus).visibility)

        // The second tab holds the venue post.
        tabs.getTabAt(1)!!.select()
        TestShop.waitUntil { posts().map { it.id } == listOf("803") }
        val venue = row("803")
        assertEquals(View.VISIBLE, venue.findViewById<View>(R.id.itemVenus).visibility)
        assertEquals("花漾美妆节", venue.findViewById<TextView>(R.id.tvTitle).text.toString().take(5))
    }

    @Test
    fun longPressOnTheTextCopiesIt() {
        openTabs()
        row("802").findViewById<TextView>(R.id.tvTitle).performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("玫瑰面霜 换季必备保湿", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theVideoTileOpensThePlayer() {
        openTabs()
        val grid = row("804").findViewById<RecyclerView>(R.id.imRec)
        TestShop.waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoControlsVideoPlayActivity::class.java.name, started.component!!.className)
        assertEquals(TestShop.server.baseUrl() + "files/moment_804.mp4", started.getStringExtra(NoControlsVideoPlayActivity.EXTRA_VIDEO_URL))
    }

    @Test
    fun shareToWechatSavesThePostersAndOffersToOpenWechat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        openTabs()
        row("801").findViewById<View>(R.id.ctShare).performClick()
        val panel = dialog("TAG")
        // Goods posts offer the WeChat channels and the copy-link channel.
        val channels = (panel.view!!.findViewById<ViewGroupOfChannels>(R.id.viewMian))
        val names = (0 until channels.childCount).map { channels.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("微信好友", "朋友圈", "复制链接"), names)
        channels.getChildAt(names.indexOf("微信好友") + 1).performClick()

        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // Two pictures as served plus the drawn goods poster.
        TestShop.waitUntil { (camera.listFiles()?.size ?: 0) >= 3 && findDialog("selectImageOrVideo") != null }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("今日爆款：赣南脐橙，酸甜多汁！", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val next = findDialog("selectImageOrVideo")!!
        assertTrue(next.view!!.findViewById<TextView>(R.id.tvContinueShare).isShown)
    }

    private fun findDialog(tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun dialog(tag: String): DialogFragment {
        TestShop.waitUntil { findDialog(tag)?.view != null }
        return findDialog(tag)!!
    }
}

private typealias ViewGroupOfChannels = android.view.ViewGroup
