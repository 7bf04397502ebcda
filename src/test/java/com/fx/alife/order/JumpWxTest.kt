/*
 * Checks the jumps into the WeChat mini-program from the cart, from an unpaid order, and from an
 * open-mini link. A routed jump first shows a leave-app reminder dialog. Cancel stays in the app;
 * confirming hands over to WeChat, and since WeChat is absent, a not-installed toast is expected.
 * The mini-program id comes from the app config, so setUp fetches it from the server and caches
 * it. One test clears it to show that without an id nothing opens.
 */
package com.fx.alife.order

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.session.cache.SessionStore
import app.util2.JumpRouter
import app.util2.RouterPaths
import app.util2.UrlRouter
import com.fx.alife.R
import com.fx.alife.TestShop.waitUntil
import com.fx.alife.bean.ConfigBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.order.ItemSkusBaseBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.JumpWXRemindDialog
import com.fx.alife.function.pay.confirm_order.ConfirmOrderActivity
import com.fx.alife.order.OrderTestSupport.addAddress
import com.fx.alife.order.OrderTestSupport.call
import com.fx.alife.order.OrderTestSupport.dialog
import com.fx.alife.order.OrderTestSupport.host
import com.fx.alife.order.OrderTestSupport.lastToast
import com.fx.alife.order.OrderTestSupport.newUser
import com.fx.alife.order.OrderTestSupport.next
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.After
import com.fx.alife.TestShop

/**
 * Job 31: the jumps into the WeChat mini-program (order page, cart, links). The leaving-app
 * reminder shows first; going on hands over to the WeChat SDK, which is not installed here, so
 * the app's own "not installed" answer follows.
 */
@RunWith(RobolectricTestRunner::class)
class JumpWxTest {
    @After
    fun tearDown() = TestShop.settle()


    @Before
    fun setUp() {
        // A new user, so the order test can place its own order.
        newUser()
        // The mini-program id comes with the app config, cached as the main screen does.
        SessionStore.setConfig(Gson().fromJson(call("ilu/config")["data"], ConfigBean::class.java))
    }

    /**
     * Idles first so a just-posted show takes effect. A dismissed dialog that still sits in the
     * fragment list is not counted.
     */
    private fun reminder(activity: FragmentActivity): JumpWXRemindDialog? {
        ShadowLooper.idleMainLooper()
        return dialog(activity, JumpWXRemindDialog::class.java)?.takeIf { it.binding != null && it.isAdded }
    }

    /**
     * Accepts the reminder and expects the not-installed toast, so it only works where a reminder
     * is showing.
     */
    private fun goOn(activity: FragmentActivity) {
        val shown = reminder(activity)!!
        assertEquals("即将离开APP", shown.binding!!.tvTitle.text.toString())
        shown.binding!!.tvConfirmed.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("您还没有安装微信", lastToast())
    }

    @Test
    fun theCartAsksBeforeLeavingAndCancelStays() {
        val host = host()
        JumpRouter.jump(JumpBean(host, JumpRouter.CART_TYPE))
        // Cancel dismisses the reminder.
        reminder(host)!!.binding!!.tvCancel.performClick()
        ShadowLooper.idleMainLooper()
        // After cancel there is no reminder and no toast, so nothing was handed over.
        assertNull(reminder(host))
        assertNull(ShadowToast.getLatestToast())

        // The same jump again shows a new reminder, and going on leads to the toast.
        JumpRouter.jump(JumpBean(host, JumpRouter.CART_TYPE))
        goOn(host)
    }

    @Test
    fun afterAnUnpaidOrderTheOrderPageOpensInTheMiniProgram() {
        addAddress("张三", "13800000000", "建国路88号", default = true)
        val host = host()
        val line = ItemSkusBaseBean().apply { itemId = "1001"; skuId = "100101"; quantity = 1; supplierId = "9001" }
        RouterPaths.ORDER_VALUATION_PATH.jumpActivity(host, arrayListOf(line))
        val screen = next(host, ConfirmOrderActivity::class.java)
        waitUntil { screen.binding.viewAddress.findViewById<View>(R.id.llAddress).visibility == View.VISIBLE }
        waitUntil { screen.binding.tvPrice.text.isNotEmpty() } // valued
        screen.binding.tvToPay.performClick()
        waitUntil(60_000) { dialog(screen, CommonDialog::class.java)?.binding != null }
        // Answering "not paid" goes on to the mini-program's order page, which first shows the
        // reminder.
        dialog(screen, CommonDialog::class.java)!!.binding!!.root.findViewById<TextView>(R.id.tvCancel).performClick()
        goOn(screen)
    }

    @Test
    fun withoutAMiniProgramIdNothingOpens() {
        // An empty config means no mini-program id, so the jump stops before any reminder.
        SessionStore.setConfig(ConfigBean())
        val host = host()
        JumpRouter.jump(JumpBean(host, JumpRouter.CART_TYPE))
        assertNull(reminder(host))
        assertEquals("小程序id为空", lastToast())
    }

    @Test
    fun anOpenMiniLinkGoesStraightToWeChat() {
        val host = host()
        // This link names its own target, so no config id and no reminder are needed, and the
        // hand-off happens at once.
        UrlRouter.route(host, "alife://page_router/open_mini?userName=gh_0000000000&path=/pages/index/index")
        ShadowLooper.idleMainLooper()
        // Checked as non-null first, so a missing toast fails with a clear reason.
        assertNotNull(lastToast())
        assertEquals("您还没有安装微信", lastToast())
    }
}
