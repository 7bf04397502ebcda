/*
 * Tests coupon claiming and the goods share poster, signed in through GoodsScreens before each
 * test and signed out after it. The coupon test shows the same coupon in two dialogs, one from a
 * venue page and one from a goods page. It claims the coupon in the goods dialog, then taps it
 * again in the venue list, which was filled before the claim. That second tap goes to the server,
 * and its refusal shows as a toast. The share test checks the poster's texts, copies the short
 * link and then reopens the poster to save the picture.
 */
package com.fx.alife.goods

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.function.details_venue.DetailsVenueActivity
import com.fx.alife.function.details_venue.dialog.CouponsVenueDialog
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.fx.alife.function.goods_detail.dialogs.CouponsDialog
import com.fx.alife.function.goods_detail.dialogs.ShareGoodsDialog
import com.fx.alife.goods.GoodsScreens.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponsAndShareTest {
    @Before
    fun setUp() = GoodsScreens.logIn()

    @org.junit.After
    fun tearDown() = GoodsScreens.logOut()

    /**
     * Forces a 1080 by 3000 layout so rows exist without a window. It then returns the first child
     * whose tvTitle equals title, and throws if none does.
     */
    private fun RecyclerView.row(title: String): android.view.View {
        measure(0, 0); layout(0, 0, 1080, 3000)
        return (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == title }
    }

    @Test
    fun aCouponIsClaimedOnceAndTheSecondClaimShowsTheServersMessage() {
        // the venue's coupon list is opened first, while the coupon is still unclaimed
        val venue = GoodsScreens.open(DetailsVenueActivity::class.java, "/venue_detail", "201")
        CouponsVenueDialog.create(venue, "201")!!.show(venue)
        // The elvis binds before the comparison, so this reads (itemCount ?: 0) > 0. It keeps
        // waiting while the dialog, its binding or the adapter is still missing.
        TestShop.waitUntil { venue.dialog<CouponsVenueDialog>()?.binding?.rvCoupons?.adapter?.itemCount ?: 0 > 0 }
        val venueList = venue.dialog<CouponsVenueDialog>()!!.binding!!.rvCoupons

        val a = GoodsScreens.detail("1001")
        // Tapping the coupon row of the goods page opens that page's coupon dialog.
        a.binding.layoutCoupon.performClick()
        TestShop.waitUntil { a.dialog<CouponsDialog>()?.binding?.rvCoupons?.adapter?.itemCount ?: 0 > 0 }
        val list = a.dialog<CouponsDialog>()!!.binding!!.rvCoupons
        assertEquals(2, list.adapter!!.itemCount)
        // The store-wide coupon is already claimed in the seeded data, so only the other coupon
        // can be claimed.
        assertEquals("已领取", list.row("全场满99减10").findViewById<TextView>(R.id.tvBtn).text.toString())
        list.row("美妆节满199减30").performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "领取成功" }
        // The row is looked up again at every check, because the list may rebind it after the
        // claim.
        TestShop.waitUntil { list.row("美妆节满199减30").findViewById<TextView>(R.id.tvBtn).text == "已领取" }

        // This list still shows the coupon as claimable, so the tap sends a second claim.
        venueList.row("美妆节满199减30").performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "您已领取过该优惠券" }
    }

    @Test
    fun theSharePosterCopiesTheShortLinkAndSavesThePicture() {
        val a = GoodsScreens.detail("1001")
        a.binding.layoutShare.performClick()
        TestShop.waitUntil { a.dialog<ShareGoodsDialog>()?.binding != null }
        val d = a.dialog<ShareGoodsDialog>()!!
        assertEquals("玫瑰精华保湿面霜", d.binding!!.tvTitle.text.toString())
        assertEquals("小禾", d.binding!!.tvName.text.toString())
        // Only checks that a QR image is set, not what it encodes.
        assertTrue(d.binding!!.ivQrCodeImg.drawable != null)

        d.binding!!.layoutCopyLink.performClick()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the short-link path /web/s is checked; the rest of the copied link is not compared.
        TestShop.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.contains("/web/s") == true }

        // The poster dialog is opened a second time, this time for saving the picture.
        a.binding.layoutShare.performClick()
        TestShop.waitUntil { a.dialog<ShareGoodsDialog>()?.binding != null }
        // Storage is granted just before the save, so writing the picture is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.dialog<ShareGoodsDialog>()!!.binding!!.layoutSaveImage.performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "图片保存成功" }
    }
}
