/*
 * Checks the main screen as a whole: its four tabs and how they switch, the config it loads, the
 * weekly prompt to turn notifications on, and the double-back exit. Every test opens the screen
 * through the launcher after Screens.loggedIn and waits on fragment state, ViewPager2 position or
 * SessionStore. loggedIn resets the double-back timer, so the first back press always counts as
 * the first.
 */
package com.fx.alife.main

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fx.alife.function.main.NotificationDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import app.session.cache.SessionStore
import com.fx.alife.R
import com.fx.alife.databinding.ViewTabMenuBinding
import com.fx.alife.function.main.category.CategoryFragment
import com.fx.alife.function.main.home.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    @Test
    fun theMainScreenShowsFourTabsAndSwitches() {
        val main = Screens.openMain()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)
        // The tab titles are read through ViewTabMenuBinding, because each tab shows its title in
        // a custom view.
        val titles = (0 until 4).map { ViewTabMenuBinding.bind(tabs.getTabAt(it)!!.customView!!).tvTagText.text.toString() }
        assertEquals(listOf("首页", "品类", "素材中心", "我的"), titles)
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }

        tabs.getTabAt(1)!!.select()
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is CategoryFragment && it.isResumed } }
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val category = ViewTabMenuBinding.bind(tabs.getTabAt(1)!!.customView!!)
        val home = ViewTabMenuBinding.bind(tabs.getTabAt(0)!!.customView!!)
        // The selected tab's title uses color_111111, and the others use color_999999.
        assertEquals(ContextCompat.getColor(main, R.color.color_111111), category.tvTagText.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.color_999999), home.tvTagText.currentTextColor)

        // The me page (MeFromStartTest drives it further).
        tabs.getTabAt(3)!!.select()
        Screens.waitFor { main.findViewById<ViewPager2>(R.id.viewPager).currentItem == 3 }
    }

    @Test
    fun theMainScreenLoadsAndKeepsTheConfig() {
        Screens.openMain()
        Screens.waitFor { SessionStore.getConfig().miniId != null }
        // The stored miniId must equal the server's configured value exactly.
        assertEquals("gh_0000000000", SessionStore.getConfig().miniId)
    }

    @Test
    fun withNotificationsOffTheMainScreenAsksOnceAWeekToTurnThemOn() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are turned off before the screen opens, so the check that runs at start
        // finds them disabled.
        shadowOf(notifications).setNotificationsEnabled(false)
        // With the stored time at 0, the last prompt lies far enough in the past that a new one is
        // due.
        SessionStore.setNotificationTime(0)
        val main = Screens.openMain()
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is NotificationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<NotificationDialog>().first()
        dialog.dialog!!.findViewById<TextView>(R.id.tvConfirmed).performClick()
        // Confirming opens the system page for this app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Asked just now: the next start of the main screen does not ask again.
        val again = Screens.openMain()
        // The wait for HomeFragment gives the screen time to start up before the test checks that
        // no dialog was shown.
        Screens.waitFor { again.supportFragmentManager.fragments.any { it is HomeFragment } }
        assertFalse(again.supportFragmentManager.fragments.any { it is NotificationDialog })
    }

    @Test
    fun backOnceWarnsAndTwiceLeaves() {
        val main = Screens.openMain()
        // The first press only shows the warning toast; the second must finish the activity.
        main.onBackPressed()
        assertEquals("再按一次退出程序", Screens.lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
