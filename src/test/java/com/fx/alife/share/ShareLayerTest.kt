/*
 * Robolectric tests that call ShareDispatcher directly with ShareContent built on a fresh
 * AppCompatActivity and real PNG files. They also open the material-centre share panel through
 * FindScreen and the storage permission ask through PermissionUtils. The shared callback turns
 * every outcome into an "ok:CHANNEL" or "failed:CHANNEL" string in results, so comparing whole
 * lists catches missing and extra callbacks alike. The share helper idles the main looper after
 * dispatching, so posted work, dialogs and toasts exist before the checks run. setUp runs before
 * each test and tearDown settles TestShop after it.
 */
package com.fx.alife.share

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.share.ShareDispatcher
import app.share.callback.ShareCallback
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.find.FindScreen
import com.fx.alife.find.clearFileProviderCache
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.torrerex.share.channel.ShareChannelEnum
import com.torrerex.share.type.ShareTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import helper.manage.access.PermissionNames
import share.model.ShareBasicContent
import share.model.ShareContent
import java.io.File
import java.io.FileOutputStream
import org.junit.After

/**
 * The share layer: ShareDispatcher picks a handler by share type and a channel by channel; WeChat
 * is not installed here, so the WeChat channels take the code's own not-installed path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareLayerTest {
    @After
    fun tearDown() = TestShop.settle()

    private lateinit var activity: AppCompatActivity
    /**
     * Entries appear in callback order. Tests clear the list between steps, so each check sees
     * only the newest calls.
     */
    private val results = mutableListOf<String>()
    private val camera get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    private val callback = object : ShareCallback {
        // The channel is part of each string, so the lists also prove which channel reported.
        override fun onSuccess(channel: ShareChannelEnum?) { results += "ok:$channel" }
        override fun onFailure(channel: ShareChannelEnum?) { results += "failed:$channel" }
    }

    @Before
    fun setUp() {
        clearFileProviderCache()
        // setup() drives the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun picture(name: String): String {
        val file = File(activity.cacheDir, name)
        // This writes a 40×40 ARGB bitmap as PNG, which is lossless, so the quality value is
        // ignored. Calling again with the same name overwrites the same file in cacheDir.
        FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun content(vararg paths: String) = ShareContent().apply {
        withActivity(this@ShareLayerTest.activity)
        // With no paths this yields an empty list, which is how the no-picture failure cases are
        // built.
        withImagePaths(arrayListOf(*paths))
        setCallback(this@ShareLayerTest.callback)
    }

    private fun share(type: ShareTypeEnum, channel: ShareChannelEnum, content: ShareContent) {
        ShareDispatcher.share(type, channel, content)
        // Without idling, work that the share code posts to the main looper might not have run yet
        // when the assertions read results, dialogs or toasts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun saveImageCopiesThePicturesIntoTheGallery() {
        // Saving takes the plain content type.
        val pictures = ShareBasicContent().apply {
            withActivity(this@ShareLayerTest.activity)
            imagePaths = arrayListOf(picture("a.png"), picture("b.png"))
            setCallback(this@ShareLayerTest.callback)
        }
        // This call bypasses the share helper, so the main looper is not idled explicitly, yet the
        // ok result must already be in results on the next line.
        ShareDispatcher.share(ShareTypeEnum.IMAGE, ShareChannelEnum.SAVE_IMAGE, pictures)
        assertEquals(listOf("ok:SAVE_IMAGE"), results)
        // Two pictures in gives two files in DCIM/Camera.
        assertEquals(2, camera.listFiles()!!.size)
    }

    @Test
    fun momentsWithSeveralPicturesSavesThemAndOffersToOpenWechat() {
        // Worked case: two pictures to moments give one ok:WX_PYQ, two gallery files and a showing
        // dialog.
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.WX_PYQ, content(picture("a.png"), picture("b.png")))
        assertEquals(listOf("ok:WX_PYQ"), results)
        assertEquals(2, camera.listFiles()!!.size)
        // getLatestDialog returns the most recently created dialog, here the one carrying the
        // tvOpenWx button.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("打开微信", dialog.findViewById<TextView>(R.id.tvOpenWx).text.toString())
        // Moments without pictures fails.
        results.clear()
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.WX_PYQ, content())
        assertEquals(listOf("failed:WX_PYQ"), results)
    }

    @Test
    fun aChatShareGoesToTheWechatSdkOrSaysWechatIsMissing() {
        // One picture: sent as an SDK request (WeChat, not installed here, never answers).
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.WX_PY, content(picture("a.png")))
        // The ok result is reported with no reply from WeChat ever arriving.
        assertEquals(listOf("ok:WX_PY"), results)
        // Several pictures go through the system share sheet, which needs WeChat installed.
        results.clear()
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.WX_PY, content(picture("a.png"), picture("b.png")))
        // With several pictures and no WeChat installed, a toast is shown instead.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        // No callback fires in this case, so results stays empty.
        assertEquals(emptyList<String>(), results)
        // No picture at all fails.
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.WX_PY, content())
        // results was not cleared before this call. It was already empty, so the list holds only
        // this failure.
        assertEquals(listOf("failed:WX_PY"), results)
    }

    @Test
    fun eachChannelTakesOnlyTheTypesItCarries() {
        val mini = content(picture("thumb.png")).apply {
            // thumb.png is written a second time to the same path and passed as the last argument
            // here.
            setMiniProgram("玫瑰面霜", "换季必备", "gh_demo", "pages/goods/detail?id=1001", picture("thumb.png"))
        }
        // A mini program goes to a chat only.
        share(ShareTypeEnum.MINI_APPLET, ShareChannelEnum.WX_PY, mini)
        assertEquals(listOf("ok:WX_PY"), results)
        // Nothing is asserted here. The final list shows that this call added no entry.
        share(ShareTypeEnum.MINI_APPLET, ShareChannelEnum.WX_PYQ, mini)
        // A web page link goes to a chat and to moments.
        val page = content().setWebpage("https://example.com/p", null, "标题", "描述", callback)
        share(ShareTypeEnum.IMAGE_AND_LINK, ShareChannelEnum.WX_PYQ, page)
        share(ShareTypeEnum.IMAGE_AND_LINK, ShareChannelEnum.WX_PY, page)
        // A channel the dispatcher does not know shares nothing.
        share(ShareTypeEnum.IMAGE, ShareChannelEnum.ROBOT, content(picture("a.png")))
        // Worked trace: the mini program to chat gives ok:WX_PY and to moments adds nothing. The
        // link to moments gives ok:WX_PYQ and to chat gives ok:WX_PY. ROBOT adds nothing. That
        // leaves three entries in this order.
        assertEquals(listOf("ok:WX_PY", "ok:WX_PYQ", "ok:WX_PY"), results)
    }

    @Test
    fun theMaterialCentreOffersCopyLinkOnlyForGoodsAndCopiesTheShortLink() {
        val screen = FindScreen()
        // Tab 1 is expected to list only post 803, whose panel offers the two WeChat channels and
        // no copy-link entry.
        screen.tabs().getTabAt(1)!!.select()
        // Waiting until the ids match exactly lets the tab's posts finish loading before the panel
        // is opened.
        TestShop.waitUntil { screen.posts().map { it.id } == listOf("803") }
        assertEquals(listOf("微信好友", "朋友圈"), screen.openSharePanel("803"))
        screen.closeSharePanel()

        screen.tabs().getTabAt(0)!!.select()
        TestShop.waitUntil { screen.posts().map { it.id } == listOf("801", "802", "804") }
        // Post 802 on tab 0 gets a third channel, copy link.
        assertEquals(listOf("微信好友", "朋友圈", "复制链接"), screen.openSharePanel("802"))
        screen.pickChannel("复制链接")
        val clipboard = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard fills asynchronously. Only the server's web/s short-link prefix is
        // checked, not what follows it.
        TestShop.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith(TestShop.server.baseUrl() + "web/s") == true }
    }

    @Test
    fun theStoragePermissionIsReportedGrantedWhenHeldAndDeniedWhenTheAskIsClosed() {
        val said = mutableListOf<String>()
        val answer = object : PermissionUtils.PermissionCallback {
            override fun onGranted() { said += "granted" }
            override fun onDenied() { said += "denied" }
        }
        // This is the first ask without the permission. Idling shows the ask dialog, and closing
        // it with ivExit must produce onDenied.
        PermissionUtils.getInstance().requestPermission(activity, PermissionUtils.PermissionEnum.SD, answer)
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivExit).performClick()
        // The whole STORAGE group is granted through the shadow application, so the second request
        // finds it held.
        shadowOf(activity.application).grantPermissions(*PermissionNames.Group.STORAGE)
        // No idle follows this call, so granted must already be recorded when the assertion runs.
        PermissionUtils.getInstance().requestPermission(activity, PermissionUtils.PermissionEnum.SD, answer)
        // The order shows the first ask was denied and the second granted, with no further
        // callbacks.
        assertEquals(listOf("denied", "granted"), said)
    }
}
