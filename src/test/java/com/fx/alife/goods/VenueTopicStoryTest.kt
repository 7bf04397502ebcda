/*
 * Drives the venue, topic, brand-story and invite screens against the seeded server, with setUp
 * logging in and tearDown logging out around every test. Each test opens a screen by its route or
 * a router call, then polls TestShop.waitUntil until the server's answer has reached the views. It
 * then clicks through and checks the next started activity, a shown dialog, the latest toast or
 * the count of sent logs. NATIVE graphics mode makes Robolectric draw views with real graphics
 * rather than its stubbed canvas.
 */
package com.fx.alife.goods

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.sls.android.producer.LogProducerClient
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.function.details_venue.DetailsVenueActivity
import com.fx.alife.function.details_venue.dialog.ShareVenueDialog
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.fx.alife.function.main.me.invite_owner.InviteOwnerDialog
import com.fx.alife.function.main.me.invite_owner.InvitePosterDialog
import com.fx.alife.function.special_page.SpecialPageActivity
import com.fx.alife.function.weekly_promotion.WeeklyPromotionActivity
import com.fx.alife.goods.GoodsScreens.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VenueTopicStoryTest {
    @Before
    fun setUp() = GoodsScreens.logIn()

    @org.junit.After
    fun tearDown() = GoodsScreens.logOut()

    /**
     * A RecyclerView binds no view holders until it is measured and laid out, and
     * findViewHolderForAdapterPosition would return null without this step. The 4000-pixel height
     * leaves room for several rows to bind.
     */
    private fun RecyclerView.layOut() { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun theVenueShowsItsGoodsSortsThemByPriceAndSharesItsPoster() {
        val a = GoodsScreens.open(DetailsVenueActivity::class.java, "/venue_detail", "202")
        // Checking for more than one item keeps the test from going on while the list still holds
        // only a placeholder or a partial answer.
        TestShop.waitUntil { a.binding.tvTitle.text.isNotEmpty() && (a.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        assertEquals("鲜果季", a.binding.tvTitle.text.toString())
        val adapter = a.binding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertEquals(3, adapter.data.size)

        // price, ascending
        val filter = a.findViewById<RecyclerView>(R.id.rvFilter)
        filter.layOut()
        // Filter position 1 is the entry this test expects to sort by price ascending.
        filter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The list holds three items both before and after sorting, so the test waits on the new
        // order rather than on the size.
        TestShop.waitUntil { adapter.data.size == 3 && (adapter.data[1] as SearchGoodsBean).itemId == "1007" }
        assertEquals(listOf("1003", "1007", "1004"), adapter.data.map { (it as SearchGoodsBean).itemId })

        a.binding.ivShareImage.performClick()
        // The dialog's binding stays null until its view has been created, so the test polls on it
        // with a longer timeout than usual.
        TestShop.waitUntil(60_000) { a.dialog<ShareVenueDialog>()?.binding != null }
        assertEquals("鲜果季", a.dialog<ShareVenueDialog>()!!.binding!!.tvVenusTitle.text.toString())
        // With storage allowed, the poster is saved to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.dialog<ShareVenueDialog>()!!.binding!!.layoutSaveImage.performClick()
        TestShop.waitUntil { GoodsScreens.toastText() == "图片保存成功" }
    }

    @Test
    fun aVenueOpenedFromItsCardLeavesALaterVenueLinkItsOwnVenue() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // JumpRouter is handed the host, the type 7 and the id "201" directly, with no route path
        // involved.
        app.util2.JumpRouter.jump(com.fx.alife.bean.JumpBean(host, 7, "201"))
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        TestShop.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val card = Robolectric.buildActivity(DetailsVenueActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("花漾美妆节", card.binding.tvTitle.text.toString())
        // The first venue is finished before the second opens, so the title checked next can only
        // come from venue 202.
        card.finish()

        val linked = GoodsScreens.open(DetailsVenueActivity::class.java, "/venue_detail", "202")
        TestShop.waitUntil { linked.binding.tvTitle.text.isNotEmpty() }
        assertEquals("鲜果季", linked.binding.tvTitle.text.toString())
    }

    @Test
    fun theTopicShowsItsHeadAndGoodsAndReportsTheirExposure() {
        // The log count is taken before the topic opens, so the later comparison counts only logs
        // that this test caused.
        val sentBefore = LogProducerClient.sentLogs().size
        // The topic route takes its ids as a list rather than a single string.
        val a = GoodsScreens.open(SpecialPageActivity::class.java, "/topic_detail", listOf("301"))
        TestShop.waitUntil { a.binding.titleBar.tvTitle.text == "夏日护肤专场" && a.adapter.data.size == 2 }
        val list = a.binding.recyclerView
        list.layOut()
        TestShop.waitUntil { list.childCount > 1 }
        // Child 1 must be a goods card: clicking it has to start the goods detail page.
        list.getChildAt(1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, next.component?.className)
        // Showing and clicking goods must send at least one more log than before.
        assertTrue(LogProducerClient.sentLogs().size > sentBefore)
    }

    @Test
    fun theBrandStoryShowsItsPicturesAndBuysItsGoods() {
        val a = GoodsScreens.open(WeeklyPromotionActivity::class.java, "/brand_story", "401")
        TestShop.waitUntil { (a.binding.recyclerview.adapter?.itemCount ?: 0) == 2 }
        assertEquals("省10元", a.binding.tvBuyMakeMoney.text.toString())
        // The buy bar must open the goods detail page.
        a.binding.layoutBuy.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, next.component?.className)
    }

    @Test
    fun inviteAShopkeeperShowsTheCodePoster() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The dialog is shown on a bare FragmentActivity, so no screen's own logic is involved.
        InviteOwnerDialog.newInstance().show(host)
        TestShop.waitUntil { host.dialog<InviteOwnerDialog>()?.binding != null }
        host.dialog<InviteOwnerDialog>()!!.binding!!.tvWXInvite.performClick()
        TestShop.waitUntil { host.dialog<InvitePosterDialog>()?.binding != null }
        val poster = host.dialog<InvitePosterDialog>()!!
        // The shopkeeper code contains the user id 10001 that logIn set.
        assertEquals("HY10001", InvitePosterDialog.getShaperCode())
        assertEquals("小禾", poster.binding!!.tvName.text.toString())
        // A non-null drawable shows that the QR code image was set on its view.
        assertTrue(poster.binding!!.ivQrCode.drawable != null)
    }
}
