package com.fx.alife

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.session.cache.SessionStore
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.about_us.AboutUsActivity
import com.fx.alife.function.setting.SettingActivity
import com.fx.config.init.SecondInitModel
import net.rentarex.ApiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

/** Job 33: about us from the settings, the version and the upgrade offer. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Its own server: a published release must not reach the other tests' main screens.
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        AppPrefs.setRootDomain(server.baseUrl())
        SecondInitModel().initProcess(app)
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
    }

    @After
    fun tearDown() {
        server.stop()
        // The key-value store outlives a test: leave no login, config or server setting behind.
        AppPrefs.clearSession()
        CacheUtils.mmkv?.remove(SessionStore.CONFIG_KEY)
        CacheUtils.mmkv?.remove(AppPrefs.ROOT_DOMAIN_KEY)
    }

    /** The config as the main screen loads and keeps it at every start. */
    private fun loadConfig() {
        val api = ApiManager.getInstance().apiService as ApiService
        SessionStore.setConfig(api.getConfig().blockingGet().data)
    }

    /** Settings -> the "about" row -> AboutUsActivity. */
    private fun openAbout(): Pair<View, AboutUsActivity> {
        "/settings".jumpActivity(app)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(list.childCount - 1)
        row.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, intent.component!!.className)
        return row to Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aboutShowsTheVersionAndNoUpgradeWhenTheAppIsCurrent() {
        loadConfig()
        val (row, about) = openAbout()
        assertEquals("V1.2.1", row.findViewById<TextView>(R.id.tvRightText).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvUpdate).visibility)
        assertEquals("版本号：1.2.1", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("禾悦优选：品质好物，分享有佣。", about.findViewById<TextView>(R.id.tvContent).text.toString())
        assertTrue(about.findViewById<View>(R.id.tvUpdate).visibility != View.VISIBLE)
    }

    @Test
    fun aNewerReleaseIsOffered() {
        server.publishAppVersion("122", "修复了一些问题")
        loadConfig()
        val (row, about) = openAbout()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvUpdate).visibility)
        val update = about.findViewById<TextView>(R.id.tvUpdate)
        assertEquals(View.VISIBLE, update.visibility)
    }
}
