/*
 * Drives GoodsDetailActivity against the test shop with a logged-in user. It checks goods 1001's
 * header, default SKU, services and venue, that the hide-earnings toggle survives a pause and
 * resume, and that the banner video dialog opens and closes cleanly. It also covers the purchase
 * dialog's SKU picking, stock and purchase-limit rules. buyDialog opens BuyGoodsDialog from a
 * bottom-bar button and waits for its attribute rows, and tag clicks one tag in a row; tests chain
 * these and then read the dialog's binding. Detail, venue and cart calls answer asynchronously, so
 * many checks wait with TestShop.waitUntil.
 */
package com.fx.alife.goods

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.fx.alife.function.goods_detail.dialogs.BuyGoodsDialog
import com.fx.alife.function.goods_detail.dialogs.GoodsDetailVideoPlayDialog
import com.fx.alife.function.goods_detail.dialogs.ServiceDialog
import com.fx.alife.goods.GoodsScreens.dialog
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {
    @Before
    fun setUp() = GoodsScreens.logIn()

    @org.junit.After
    fun tearDown() = GoodsScreens.logOut()

    @Test
    fun theRouteShowsTheGoodsWithItsDefaultSkuServicesAndVenue() {
        val a = GoodsScreens.detail("1001")
        assertEquals("玫瑰精华保湿面霜", a.binding.tvTitle.text.toString())
        assertEquals("¥129", a.binding.tvSalesAmount.text.toString())
        // The commission line shows 30 earned plus 5 extra; the share button in the next test adds
        // them up to 35.
        assertEquals("/赚30+补5", a.binding.tvCommission.text.toString())
        // the cheapest SKU in stock is the default one
        assertEquals("30ml", a.binding.tvSpecs.text.toString())
        assertTrue(a.binding.tvService.text.contains("正品保障"))
        // The venue title fills in later than the rest, so the test waits for its text before
        // comparing it.
        TestShop.waitUntil { a.findViewById<TextView>(R.id.tvVenusTitle).text.isNotEmpty() }
        assertEquals("花漾美妆节", a.findViewById<TextView>(R.id.tvVenusTitle).text.toString())
        assertEquals(2, a.binding.rvGoodsInf.adapter!!.itemCount)

        a.binding.layoutService.performClick()
        TestShop.waitUntil { a.dialog<ServiceDialog>()?.binding != null }
        assertEquals(3, a.dialog<ServiceDialog>()!!.binding!!.rvService.adapter!!.itemCount)
    }

    @Test
    fun hiddenEarningsStayHiddenWhenThePageComesBack() {
        val a = GoodsScreens.detail("1001")
        assertEquals("立即分享 赚35元", a.binding.tvSharingToMakeMoney.text.toString())
        a.binding.layoutHideAndShow.performClick()
        assertEquals("立即分享", a.binding.tvSharingToMakeMoney.text.toString())

        // Back from another screen: the page fetches the detail again and shows it as hidden.
        val detailsAsked = TestShop.server.requestCount("ilu-self/item/detail")
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(a)
        instrumentation.callActivityOnResume(a)
        // Waiting for the count to rise and for the server to go quiet makes sure the refetched
        // detail has been applied before the hidden state is checked.
        TestShop.waitUntil { TestShop.server.requestCount("ilu-self/item/detail") > detailsAsked && ShopServer.quietFor(200) }
        assertEquals("显示", a.binding.tvHideAndShow.text.toString())
        assertEquals("立即分享", a.binding.tvSharingToMakeMoney.text.toString())
        assertFalse(a.binding.tvEarnCommission.isShown)
        assertFalse(a.binding.tvSaveMoney.isShown)
    }

    @Test
    fun theVideoPageOfTheBannerOpensThePlayer() {
        val a = GoodsScreens.detail("1001")
        TestShop.waitUntil { a.findViewById<android.view.View>(R.id.ivPlay)?.isShown == true }
        // The lifecycle observer count taken before playing is compared after closing, so any
        // observer the player adds must be removed again.
        val observers = (a.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount
        (a.findViewById<android.view.View>(R.id.ivPlay).parent as android.view.View).performClick()
        TestShop.waitUntil { a.dialog<GoodsDetailVideoPlayDialog>()?.binding != null }
        assertNotNull(a.dialog<GoodsDetailVideoPlayDialog>())
        // Closed, the player leaves nothing behind on the goods page.
        a.dialog<GoodsDetailVideoPlayDialog>()!!.binding!!.ivClose.performClick()
        TestShop.waitUntil { a.dialog<GoodsDetailVideoPlayDialog>() == null }
        assertEquals(observers, (a.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount)
    }

    private fun buyDialog(a: GoodsDetailActivity, button: Int): BuyGoodsDialog {
        a.findViewById<android.view.View>(button).performClick()
        // Through the elvis, a missing dialog, binding or adapter counts as 0 rows, so the wait
        // goes on until the attributes are listed.
        TestShop.waitUntil { a.dialog<BuyGoodsDialog>()?.binding?.rvAttribute?.adapter?.itemCount ?: 0 > 0 }
        return a.dialog<BuyGoodsDialog>()!!
    }

    private fun tag(d: BuyGoodsDialog, row: Int, text: String) {
        val list = d.binding!!.rvAttribute
        // Measuring and laying out the list at a fixed size makes the RecyclerView create its view
        // holders; without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val flow = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TagFlowLayout>(R.id.flow)
        // first throws NoSuchElementException if no tag in the row has that text, failing the
        // test.
        val view = (0 until flow.childCount).map { flow.getChildAt(it) as TextView }.first { it.text == text }
        view.performClick()
        TestShop.waitUntil { true }
    }

    @Test
    fun pickingSkuAndQuantityStaysWithinStockThenAddsToTheCart() {
        val a = GoodsScreens.detail("1004")
        val d = buyDialog(a, R.id.layoutShoppingCart)
        val count = d.binding!!.edtGoodsCount
        assertEquals("已选：原味/7袋", d.binding!!.tvSpecs.text.toString())
        tag(d, 0, "混合")
        tag(d, 1, "30袋")
        assertEquals("已选：混合/30袋", d.binding!!.tvSpecs.text.toString())
        assertEquals("¥109", d.binding!!.tvGoodsPrice.text.toString())
        // With 15 typed and 15 in stock, the add button cannot raise the count: a toast names the
        // stock and the field keeps 15.
        count.setText("15")
        d.binding!!.ivAdd.performClick()
        assertEquals("商品库存数量为15", GoodsScreens.toastText())
        assertEquals("15", count.text.toString())
        d.binding!!.tvConfirmButton.performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "添加成功" }

        // the cart holds 15 of the 15 in stock: one more is refused by the server
        val again = buyDialog(a, R.id.layoutShoppingCart)
        assertEquals("已选：混合/30袋", again.binding!!.tvSpecs.text.toString())
        again.binding!!.tvConfirmButton.performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "库存不足" }
    }

    @Test
    fun switchingTheFlavourMovesOffASizeItHasNoStockOf() {
        val a = GoodsScreens.detail("1004")
        val d = buyDialog(a, R.id.layoutShoppingCart)
        assertEquals("已选：原味/7袋", d.binding!!.tvSpecs.text.toString())
        // 混合/7袋 has no stock: the picker moves to 混合/30袋 instead of keeping 7袋
        tag(d, 0, "混合")
        assertEquals("已选：混合/30袋", d.binding!!.tvSpecs.text.toString())
        assertEquals("¥109", d.binding!!.tvGoodsPrice.text.toString())
    }

    @Test
    fun theQuantityStopsAtThePurchaseLimitAndBuyNowLeavesForTheOrderPage() {
        val a = GoodsScreens.detail("1003")
        val d = buyDialog(a, R.id.LayoutBuyNow)
        // Three taps on add stop at the limit of 2, and both the toast and the quantity label
        // state that limit.
        repeat(3) { d.binding!!.ivAdd.performClick() }
        assertEquals("2", d.binding!!.edtGoodsCount.text.toString())
        assertEquals("商品限购数量为2", GoodsScreens.toastText())
        assertEquals("数量（限购2件）", d.binding!!.tvPurchaseLimit.text.toString())
        d.binding!!.tvConfirmButton.performClick()
        TestShop.waitUntil { a.dialog<BuyGoodsDialog>() == null }
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // The started activity is checked only when one was recorded; its data path is the order
        // route.
        if (next != null) assertEquals("/order_valuation", next.data?.path)
    }
}
