/*
 * Routes an app link to the group dialog from a blank host activity and checks what it shows. With
 * an image parameter the dialog opens, keeps the link's image URL in
 * JoinQiweiGroupDialog.qrCodePath, loads the image and closes from its close row. Without one no
 * dialog opens and a toast reports the empty image.
 */
package com.fx.alife.me

import android.widget.ImageView
import app.util2.UrlRouter
import com.fx.alife.R
import com.fx.alife.function.main.me.join_qiwei_group.JoinQiweiGroupDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import org.junit.After
import com.fx.alife.TestShop

/** Job 30: the enterprise-WeChat group dialog at its link, showing the QR image the link names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinQiweiGroupTest {
    @After
    fun tearDown() = TestShop.settle()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        // The server is kept so the image URL can be built from its address.
        server = MeKit.loggedIn()
    }

    @Test
    fun theLinkOpensTheQrDialogAndCloseDismissesIt() {
        val host = MeKit.host()
        // The image is served by this test's server, so the dialog has something to load.
        val qr = server.baseUrl() + "static/qiwei_qrcode.png"
        UrlRouter.route(host, "alife://page_router/join_enterprise_wechat?image=$qr")
        ShadowLooper.idleMainLooper()
        val dialog = MeKit.dialog(host) as JoinQiweiGroupDialog
        assertEquals(qr, JoinQiweiGroupDialog.qrCodePath)
        // The image loads asynchronously; the wait ends once the ImageView has a drawable.
        MeKit.settle { dialog.dialog!!.findViewById<ImageView>(R.id.ivQrCode).drawable != null }
        MeKit.png(host, "join_qiwei_group")
        dialog.dialog!!.findViewById<android.view.View>(R.id.layoutClose).performClick()
        ShadowLooper.idleMainLooper()
        // After the close tap no dialog is showing.
        assertNull(MeKit.dialog(host))
    }

    @Test
    fun withoutExactlyOneImageParameterOnlyAToastIsShown() {
        val host = MeKit.host()
        UrlRouter.route(host, "alife://page_router/join_enterprise_wechat")
        ShadowLooper.idleMainLooper()
        assertNull(MeKit.dialog(host))
        assertNotNull(MeKit.toast())
        assertEquals("企业微信图片为空", MeKit.toast())
    }
}
