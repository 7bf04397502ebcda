package com.fx.alife.me

import android.widget.TextView
import com.fx.alife.R
import com.fx.alife.function.main.me.MeFragment
import com.fx.alife.function.main.me.my_shop_owner.MyShopOwnerActivity
import com.fx.alife.main.Screens
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the program's start: the launcher opens the main screen, whose fourth tab is the Me tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeFromStartTest {
    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    @Test
    fun theFourthTabIsTheMeTabAndItsToolsOpenTheirPages() {
        val main = Screens.openMain()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = main.supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        Screens.waitFor { me.findViewById<TextView>(R.id.tvNickname).text == "小禾" }
        MeKit.png(main, "main_me_tab")
        MeKit.tap(me, "我的粉丝")
        val fans = Screens.next(MyShopOwnerActivity::class.java)
        Screens.waitFor { fans.findViewById<TextView>(R.id.tvShopOwner1_num).text == "2" }
        assertEquals("2", fans.findViewById<TextView>(R.id.tvShopOwner3_num).text.toString())
    }
}
