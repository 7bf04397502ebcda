/*
 * Tests ConfirmOrderActivity as opened through the order-valuation route, with a new user for each
 * test. It covers prices and coupons valued by the server, the goods page's buy-now path, the pay
 * flow's final question, and the address checks. buyNow builds one SKU line, routes to the screen
 * and waits until both valuations are in. shown reads prices from the screen's own binding.
 * revalued and pickInCouponDialog wrap an action that changes the coupon, then wait until the
 * valuation shows new text.
 */
package com.fx.alife.order

import android.view.View
import android.widget.TextView
import app.paging.AppPrefs
import app.util2.RouterPaths
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.TestShop.waitUntil
import com.fx.alife.bean.order.ItemSkusBaseBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.fx.alife.function.goods_detail.dialogs.BuyGoodsDialog
import com.fx.alife.function.pay.confirm_order.ConfirmOrderActivity
import com.fx.alife.function.pay.dialog.SelectCouponsDialog
import com.fx.alife.function.shipping_address.ShippingAddressActivity
import com.fx.alife.order.OrderTestSupport.addAddress
import com.fx.alife.order.OrderTestSupport.claimCoupon
import com.fx.alife.order.OrderTestSupport.dialog
import com.fx.alife.order.OrderTestSupport.host
import com.fx.alife.order.OrderTestSupport.newUser
import com.fx.alife.order.OrderTestSupport.next
import com.fx.alife.order.OrderTestSupport.rows
import com.fx.alife.order.OrderTestSupport.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After

/** Job 17: the confirm-order screen, opened by "buy now" with the chosen SKU lines. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderTest {
    @After
    fun tearDown() = TestShop.settle()


    @Before
    fun setUp() {
        newUser()
    }

    /** As BuyGoodsDialog does: "/order_valuation" with the list of SKU lines. */
    private fun buyNow(skuId: String, quantity: Int): ConfirmOrderActivity {
        val host = host()
        val line = ItemSkusBaseBean().apply {
            // The item id is the first four characters of the SKU id, so 100101 belongs to goods
            // 1001 and 100201 to 1002; a SKU id shorter than four characters throws.
            itemId = skuId.substring(0, 4)
            this.skuId = skuId
            this.quantity = quantity
            supplierId = "9001"
        }
        RouterPaths.ORDER_VALUATION_PATH.jumpActivity(host, arrayListOf(line))
        val screen = next(host, ConfirmOrderActivity::class.java)
        // The screen values the order twice on opening; both answers are in before a test goes on.
        waitUntil { screen.binding.tvPrice.text.isNotEmpty() && stubs.server.ShopServer.quietFor(200) }
        return screen
    }

    /** A view of the screen itself (the goods rows reuse some of its ids). */
    private fun ConfirmOrderActivity.shown(id: Int): String = when (id) {
        R.id.tvPrice -> binding.tvPrice
        R.id.tvTotalPrice -> binding.tvTotalPrice
        R.id.tvFreight -> binding.tvFreight
        R.id.tvCouponPrice -> binding.tvCouponPrice
        R.id.tvCouponsPrice -> binding.tvCouponsPrice
        else -> throw IllegalArgumentException()
    }.text.toString()

    private fun ConfirmOrderActivity.revalued(after: () -> Unit) {
        // Price and coupon text together form the snapshot, so a change in either ends the wait;
        // an action that changes neither leaves the wait unsatisfied.
        val before = shown(R.id.tvPrice) + shown(R.id.tvCouponPrice)
        after()
        waitUntil { shown(R.id.tvPrice) + shown(R.id.tvCouponPrice) != before }
    }

    private fun ConfirmOrderActivity.pickInCouponDialog(pick: (SelectCouponsDialog) -> Unit) {
        binding.viewCoupons.performClick()
        waitUntil { dialog(this, SelectCouponsDialog::class.java)?.binding != null }
        val d = dialog(this, SelectCouponsDialog::class.java)!!
        pick(d)
        // Confirming inside revalued means the caller sees the screen only after the server's new
        // valuation is shown.
        revalued { d.binding!!.tvSure.performClick() }
    }

    @Test
    fun theServerValuesTheOrderWithAndWithoutTheCoupon() {
        // Coupon 501 needs 99 and takes off 10; 129 passes, so 129 − 10 = 119 is due and no
        // freight is added.
        claimCoupon(501) // 满99减10
        addAddress("张三", "13800000000", "建国路88号", default = true)
        val screen = buyNow("100101", 1) // 129.00
        assertEquals("¥129", screen.shown(R.id.tvTotalPrice))
        assertEquals("¥0", screen.shown(R.id.tvFreight))
        assertEquals("-¥10", screen.shown(R.id.tvCouponsPrice))
        assertEquals("119", screen.shown(R.id.tvPrice))

        // No coupon: the goods total is due.
        screen.pickInCouponDialog { it.binding!!.viewNoCoupon.performClick() }
        assertEquals("未选择优惠券", screen.shown(R.id.tvCouponPrice))
        assertEquals("129", screen.shown(R.id.tvPrice))

        // The coupon again, picked from the list.
        screen.pickInCouponDialog { d -> rows(d.binding!!.recyclerView)[0].performClick() }
        assertEquals("¥10", screen.shown(R.id.tvCouponPrice))
        assertEquals("119", screen.shown(R.id.tvPrice))
    }

    @Test
    fun buyNowOnTheGoodsPageOpensTheOrderWithThatSku() {
        claimCoupon(501)
        val host = host()
        RouterPaths.GOODS_DETAIL_PATH.jumpActivity(host, "1001")
        val goods = next(host, GoodsDetailActivity::class.java)
        // The buy-now tap is made only after the detail bean is filled in.
        waitUntil { goods.goodsDetailBean != null }
        goods.findViewById<View>(R.id.LayoutBuyNow).performClick()
        waitUntil { dialog(goods, BuyGoodsDialog::class.java)?.binding?.rvAttribute?.adapter?.itemCount ?: 0 > 0 }
        // Confirming without touching any tag orders the default SKU at quantity 1, as the row's
        // X1 and the ¥129 total show.
        dialog(goods, BuyGoodsDialog::class.java)!!.binding!!.tvConfirmButton.performClick()
        val screen = next(goods, ConfirmOrderActivity::class.java)
        waitUntil { screen.binding.tvPrice.text.isNotEmpty() }
        assertEquals("玫瑰精华保湿面霜", text(rows(screen.binding.recyclerView)[0], R.id.tvTitle))
        assertEquals("X1", text(rows(screen.binding.recyclerView)[0], R.id.tvNum))
        assertEquals("¥129", screen.shown(R.id.tvTotalPrice))
        assertEquals("119", screen.shown(R.id.tvPrice))
    }

    @Test
    fun belowTheMinimumNoCouponAppliesAndFreightIsCharged() {
        claimCoupon(501)
        // At 49 the coupon minimum of 99 is not met, so no coupon row is shown and freight of 10
        // brings the total to 59.
        val screen = buyNow("100201", 1) // 49.00, coupon needs 99
        assertEquals("¥49", screen.shown(R.id.tvTotalPrice))
        assertEquals("¥10", screen.shown(R.id.tvFreight))
        assertEquals("59", screen.shown(R.id.tvPrice))
        assertEquals(View.GONE, screen.binding.viewCoupons.visibility)
        // Quantities count: two of them pass the minimum of the coupon.
        val two = buyNow("100201", 3) // 147.00 - 10
        assertEquals("¥147", two.shown(R.id.tvTotalPrice))
        assertEquals("137", two.shown(R.id.tvPrice))
    }

    /**
     * Taps pay and waits, with a longer limit, for the confirmation dialog that follows creating
     * and paying the order. It answers with the given button and returns the newest order number
     * the server holds for this user.
     */
    private fun payAndAnswer(screen: ConfirmOrderActivity, button: Int): String {
        screen.binding.tvToPay.performClick()
        // Order created, pay info fetched, the Alipay SDK asked; then the screen asks the user.
        waitUntil(60_000) { dialog(screen, CommonDialog::class.java)?.binding != null }
        val asked = dialog(screen, CommonDialog::class.java)!!
        assertEquals("是否支付成功？", asked.binding!!.tvTips.text.toString())
        asked.binding!!.root.findViewById<TextView>(button).performClick()
        return TestShop.server.lastOrderNo(AppPrefs.getUserId())
    }

    @Test
    fun anUnpaidOrderStaysUnpaid() {
        addAddress("张三", "13800000000", "建国路88号", default = true)
        val screen = buyNow("100101", 1)
        // The pay tap is made only once the address block shows, so the order is created with an
        // address.
        waitUntil { screen.binding.viewAddress.findViewById<View>(R.id.llAddress).visibility == View.VISIBLE }
        val orderNo = payAndAnswer(screen, R.id.tvCancel) // 未支付
        assertTrue(screen.isFinishing)
        assertEquals("UNPAID", TestShop.server.orderStatus(orderNo))

        // "已支付" only closes the screen too: the order is paid only when the payment says so.
        val again = buyNow("100101", 1)
        waitUntil { again.binding.viewAddress.findViewById<View>(R.id.llAddress).visibility == View.VISIBLE }
        val second = payAndAnswer(again, R.id.tvConfirmed)
        assertTrue(again.isFinishing)
        assertEquals("UNPAID", TestShop.server.orderStatus(second))
        // The order turns PAID only through the server's own mark, and only that order: the first
        // stays UNPAID.
        assertTrue(TestShop.server.markOrderPaid(second))
        assertEquals("PAID", TestShop.server.orderStatus(second))
        assertEquals("UNPAID", TestShop.server.orderStatus(orderNo))
    }

    @Test
    fun withoutAnAddressTheScreenAsksForOne() {
        val screen = buyNow("100101", 1)
        waitUntil { screen.binding.viewAddress.findViewById<View>(R.id.llNoAddress).visibility == View.VISIBLE }
        screen.binding.tvToPay.performClick()
        waitUntil { dialog(screen, CommonDialog::class.java)?.binding != null }
        val ask = dialog(screen, CommonDialog::class.java)!!
        assertEquals("请先添加收货地址", ask.binding!!.tvTitle.text.toString())
        ask.binding!!.tvConfirmed.performClick()
        val list = next(screen, ShippingAddressActivity::class.java)
        // jumpPage 1 is the extra the address list is opened with from this screen.
        assertEquals(1, list.intent.getIntExtra("jumpPage", 0))
        assertNotNull(list)
        assertFalse(screen.isFinishing)
        // No order number for the user means pay stopped before any order was created.
        assertEquals(null, TestShop.server.lastOrderNo(AppPrefs.getUserId()))
    }

    @Test
    fun theAddressChosenInTheListIsUsedForTheOrder() {
        addAddress("张三", "13800000000", "建国路88号", default = true)
        addAddress("李四", "13900000000", "世纪大道100号")
        val screen = buyNow("100101", 1)
        // The default address is filled in first, before the other one is chosen.
        waitUntil { text(screen.binding.viewAddress, R.id.tvName) == "张三" }
        screen.binding.viewAddress.performClick()
        val list = next(screen, ShippingAddressActivity::class.java)
        waitUntil { rows(list.binding.recyclerView).size == 2 }
        val li = rows(list.binding.recyclerView).first { text(it, R.id.tvName) == "李四" }
        li.performClick()
        assertTrue(list.isFinishing)
        val result = shadowOf(list)
        // Robolectric does not hand a finished activity's result back on its own, so the list's
        // result code and intent are passed to the screen by hand, and the screen then shows the
        // picked address.
        shadowOf(screen).receiveResult(list.intent, result.resultCode, result.resultIntent)
        waitUntil { text(screen.binding.viewAddress, R.id.tvName) == "李四" }
        assertEquals("上海市徐汇区世纪大道100号", text(screen.binding.viewAddress, R.id.tvAddress))
    }
}
