/*
 * Runs the settings and about screens against the shared stub server, which reports the current
 * release; the app's own version is 121 (1.2.1). Each test loads the config as the main screen
 * does, then opens about through the settings list, so the settings row and the about screen both
 * see that config. The upgrade dialog is followed from the offer through the download to the
 * install intent. Its create rules are also probed directly with hand-built configs.
 */
package com.fx.alife

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.session.cache.SessionStore
import com.fx.alife.bean.ConfigBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.about_us.AboutUsActivity
import com.fx.alife.function.main.UpgradeVersionDialog
import com.fx.alife.function.setting.SettingActivity
import net.rentarex.ApiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer

/** Job 33: about us from the settings, the version and the upgrade offer. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    /**
     * Read on every use, since Robolectric gives each test a fresh application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        // Points the app's client at the stub server; the returned handle lets a test publish a
        // release.
        server = TestShop.pointAppAtServer()
        // Stores a token and user id as a logged-in session would leave them.
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
    }

    @After
    fun tearDown() {
        TestShop.settle()
        // The shared server goes back to the seeded release and the dialog forgets its APK, so that
        // the other tests' main screens offer no upgrade; the key-value store outlives a test:
        // leave no login or config behind.
        server.publishAppVersion("121", "")
        // The download state lives in static fields, so it carries over between tests unless it is
        // reset here.
        UpgradeVersionDialog.isDownloaded = false
        UpgradeVersionDialog.isDownloading = false
        UpgradeVersionDialog.downloadFile = null
        AppPrefs.clearSession()
        CacheUtils.mmkv?.remove(SessionStore.CONFIG_KEY)
    }

    /** The config as the main screen loads and keeps it at every start. */
    private fun loadConfig() {
        val api = ApiManager.getInstance().apiService as ApiService
        // blockingGet waits for the response on the test thread, so the config is stored before
        // any screen opens.
        SessionStore.setConfig(api.getConfig().blockingGet().data)
    }

    /** Settings -> the "about" row -> AboutUsActivity. */
    private fun openAbout(): Pair<View, AboutUsActivity> {
        "/settings".jumpActivity(app)
        // The settings intent is taken from the application's queue of started activities, and the
        // activity is built from it.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // Measure and layout make the RecyclerView bind its rows; without them childCount is 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // The test takes the last bound row as the about row; its right text and update badge are
        // checked later.
        val row = list.getChildAt(list.childCount - 1)
        row.performClick()
        // Robolectric records the start instead of launching it, so the about screen is built from
        // that intent.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, intent.component!!.className)
        return row to Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aboutShowsTheVersionAndNoUpgradeWhenTheAppIsCurrent() {
        loadConfig()
        val (row, about) = openAbout()
        // The seeded release 121 equals the app version, so the row shows V1.2.1 without a badge,
        // and about hides its update button.
        assertEquals("V1.2.1", row.findViewById<TextView>(R.id.tvRightText).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvUpdate).visibility)
        assertEquals("版本号：1.2.1", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("禾悦优选：品质好物，分享有佣。", about.findViewById<TextView>(R.id.tvContent).text.toString())
        assertTrue(about.findViewById<View>(R.id.tvUpdate).visibility != View.VISIBLE)
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        // Publishing 122 with release notes makes the next config fetch offer an upgrade.
        server.publishAppVersion("122", "修复了一些问题")
        loadConfig()
        val (row, about) = openAbout()
        // The settings row shows the update badge as well.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvUpdate).visibility)
        val update = about.findViewById<TextView>(R.id.tvUpdate)
        assertEquals(View.VISIBLE, update.visibility)
        update.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the click showed no upgrade dialog, or more than one.
        val dialog = about.supportFragmentManager.fragments.filterIsInstance<UpgradeVersionDialog>().single()
        val view = dialog.dialog!!.window!!.decorView
        // The server's release notes appear as the dialog content.
        assertEquals("修复了一些问题", view.findViewById<TextView>(R.id.tvContent).text.toString())
        // Offered from "about us", the upgrade may be closed.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivClose).visibility)

        // Storage allowed: the APK of the config's update URL is downloaded and installed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view.findViewById<View>(R.id.btnUpgrade).performClick()
        ShadowLooper.idleMainLooper()
        // The phone is on mobile data (no Wi-Fi): the download is confirmed first.
        val ask = about.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertEquals("当前非wifi状态，确定下载吗?", ask.binding!!.tvTips.text.toString())
        // Confirming the mobile-data prompt lets the download start.
        ask.binding!!.tvConfirmed.performClick()
        var install: Intent? = null
        // The intent is kept inside the wait, so the poll that sees it also holds on to it.
        TestShop.waitUntil { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // The APK MIME type and the app's provider authority show that the downloaded file is
        // handed over by content URI.
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.fx.alife.provider", install!!.data!!.authority)
        // The downloaded file is held in the dialog's static field and is not empty.
        assertTrue(UpgradeVersionDialog.downloadFile!!.length() > 0)
    }

    /**
     * Builds a ConfigBean with only the version fields set; recommended and enforced default to
     * "0".
     */
    private fun config(last: String?, recommended: String? = "0", enforce: String? = "0") = ConfigBean().apply {
        appVersionInfo = ConfigBean.AppVersionInfo().apply {
            lastVersion = last
            recommendedUpdateVersion = recommended
            enforceVersion = enforce
        }
    }

    @Test
    fun theUpgradeIsOfferedOnlyForANewerVersion() {
        // This version is 121 (1.2.1); versions are compared as whole numbers.
        assertNull(UpgradeVersionDialog.create(config("121", "121")))
        // Dotted strings are not offered, even though 1.2.2 would be newer when read as dotted
        // parts.
        assertNull(UpgradeVersionDialog.create(config("1.2.2", "1.2.2")))
        // Missing version info and a missing config both yield no dialog.
        assertNull(UpgradeVersionDialog.create(config(null, null, null)))
        assertNull(UpgradeVersionDialog.create(null))
        assertNotNull(UpgradeVersionDialog.create(config("122", "122")))
        // Closed once, a recommended version is not offered again ...
        AppPrefs.setUpdateVersion("122")
        assertNull(UpgradeVersionDialog.create(config("122", "122")))
        // ... but a newer one is, and an enforced one always.
        assertNotNull(UpgradeVersionDialog.create(config("123", "123")))
        // Enforced 122 is offered even though 122 was closed and the recommended version is "0".
        assertNotNull(UpgradeVersionDialog.create(config("122", "0", "122")))
        // From "about us" it is always offered.
        assertNotNull(UpgradeVersionDialog.create(config("121"), true))
        // Removes the closed version so later tests start with none recorded.
        CacheUtils.mmkv?.remove(AppPrefs.UPDATE_VERSION_KEY)
    }
}
