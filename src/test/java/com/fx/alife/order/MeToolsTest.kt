package com.fx.alife.order

import android.widget.TextView
import com.fx.alife.R
import com.fx.alife.function.coupon_center.CouponCenterActivity
import com.fx.alife.function.main.me.MeFragment
import com.fx.alife.function.shipping_address.ShippingAddressActivity
import com.fx.alife.me.MeKit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Jobs 18 and 19 from where a user finds them: the tools of the Me tab. */
@RunWith(RobolectricTestRunner::class)
class MeToolsTest {
    @Before
    fun setUp() {
        MeKit.loggedIn()
    }

    @Test
    fun theMeTabsToolsOpenTheCouponCentreAndTheAddressList() {
        val host = MeKit.host()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        MeKit.settle { host.findViewById<TextView>(R.id.tvNickname).text == "小禾" }
        MeKit.tap(host.window.decorView, "我的优惠券")
        ShadowLooper.idleMainLooper()
        assertEquals(CouponCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        MeKit.tap(host.window.decorView, "收货地址")
        ShadowLooper.idleMainLooper()
        assertEquals(ShippingAddressActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
