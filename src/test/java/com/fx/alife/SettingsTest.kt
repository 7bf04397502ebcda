/*
 * Opens the settings screen through the "/settings" link, builds SettingActivity from the exact
 * intent that was started, and lays it out at a fixed size so its list binds rows. Tests then
 * click rows by title and check the started intents, stored flags, toasts and push state. setUp
 * logs a user in with consent given and push on; tearDown waits for the server and undoes all of
 * it, because the key-value store outlives each test.
 */
package com.fx.alife

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.push.PushHelper
import app.util2.PreferenceKeys
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.feedback.impl.FeedbackActivity
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.alife.function.setting.SettingActivity
import com.fx.config.init.FourthInitModel
import com.igexin.sdk.PushManager
import com.torrerex.module_webview.X5WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Job 32: the settings screen at /settings, its rows and log-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs first: it resets the singletons and reopens the store, so the token and user id
        // written below land in this test's store.
        TestShop.pointAppAtServer()
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        // The user agreed at the first start, so push was initialised; login turned it on.
        CacheUtils.mmkv!!.encode(PreferenceKeys.PRIVACY_FLAG_KEY, true)
        FourthInitModel().initProcess(app)
        // Turns push on under user id "10001"; the log-out test expects that alias before the
        // screen opens.
        PushHelper.obtain().turnOnPush(AppPrefs.getUserId(), "alife")
    }

    @After
    fun tearDown() {
        // Waits for pending server traffic before the session it belongs to is cleared.
        TestShop.settle()
        // The key-value store outlives a test: leave no login, consent or choice behind.
        AppPrefs.clearSession()
        CacheUtils.mmkv?.remove(PreferenceKeys.PRIVACY_FLAG_KEY)
        CacheUtils.mmkv?.remove("personalized_recommendations")
        // Undoes setUp's turnOnPush for the same user id.
        PushHelper.obtain().turnOffPush("10001")
    }

    private fun openSettings(): SettingActivity {
        "/settings".jumpActivity(app)
        // Launched from the application context, so the intent lands in the application shadow's
        // list; reading it also removes it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        // Built from the recorded intent so its extras reach the screen.
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().also { layOut(it) }
    }

    private fun layOut(activity: Activity) {
        val root = activity.window.decorView
        // measure(0, 0) passes UNSPECIFIED for both sides; layout then gives the list a real 1080
        // by 2280 area, so it creates its row views, and without it childCount is 0.
        root.measure(0, 0)
        root.layout(0, 0, 1080, 2280)
        ShadowLooper.idleMainLooper()
    }

    private fun rows(activity: SettingActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Reads attached children only, so rows beyond the laid-out height would not be listed.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    private fun clickRow(activity: SettingActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // first() throws NoSuchElementException when no attached row has that title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }
        row.performClick()
        // Runs whatever the click posted to the main thread.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun settingsListItsRowsAndOpenTheAgreementsAsTheyAre() {
        val settings = openSettings()
        // Seven rows, in the order the list shows them, when no channel file is set.
        assertEquals(listOf("用户协议", "隐私协议", "注销账户", "意见反馈", "联系客服", "撤回隐私政策授权", "关于栖云"), rows(settings))
        clickRow(settings, "用户协议")
        // This launch came from the screen itself, so it is read from the screen's shadow.
        val web = shadowOf(settings).nextStartedActivity
        assertEquals(X5WebviewActivity::class.java.name, web.component!!.className)
        assertEquals("https://m.company.example/fms/100050/aa36f1aa/index.html", web.getStringExtra("url"))
        clickRow(settings, "隐私协议")
        assertEquals("https://m.company.example/act/persistent/prompt/privacy/ilu/20220407.html",
            shadowOf(settings).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun theHuaweiChannelShowsThePersonalisedRecommendationSwitch() {
        // Points the app's installed package path at the file channelApk writes, so anything
        // reading the package file sees that signing block.
        app.applicationInfo.sourceDir = channelApk("huawei").absolutePath
        val settings = openSettings()
        // With this channel an extra switch row shows, at index 6.
        assertEquals("个性化推荐(定向推送或广告精准营销)", rows(settings)[6])
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        val switch = list.getChildAt(6).findViewById<Switch>(R.id.switchBnt)
        assertTrue(switch.isShown && switch.isChecked)
        switch.performClick()
        // With default true, this passes only if false was actually written; a missing key would
        // read true.
        assertFalse(CacheUtils.mmkv!!.decodeBool("personalized_recommendations", true))
        assertEquals("个性化推荐已关闭", toastText())
    }

    @Test
    fun recallingPrivacyConsentClearsItAndLeavesTheApp() {
        val settings = openSettings()
        clickRow(settings, "撤回隐私政策授权")
        // single() throws unless exactly one DialogFragment is attached.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.dialog!!.findViewById<TextView>(R.id.tvConfirmed).performClick()
        ShadowLooper.idleMainLooper()
        // Default true again: the confirm must write false rather than remove the key.
        assertFalse(CacheUtils.mmkv!!.decodeBool(PreferenceKeys.PRIVACY_FLAG_KEY, true))
        // Asked again, the row says consent is already withdrawn.
        clickRow(settings, "撤回隐私政策授权")
        assertEquals("您已经撤销了授权，无需再次撤销", toastText())
    }

    @Test
    fun feedbackIsWrittenOnTheFeedbackScreen() {
        val settings = openSettings()
        clickRow(settings, "意见反馈")
        // Read from the application's list, not the settings screen's, because that is where this
        // launch was recorded.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        val root = feedback.window.decorView
        // Breadth-first, one level of children at a time; the sequence ends when a level has no
        // children, and the first view of the type nearest the root wins.
        fun <T> find(type: Class<T>): T = generateSequence(listOf(root)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance(type).first()
        find(EditText::class.java).setText("希望增加夜间模式")
        find(Button::class.java).performClick()
        assertTrue(feedback.isFinishing)
        // The submission is recorded with the user id in front of the text.
        assertEquals("10001: 希望增加夜间模式", FeedbackAPI.submitted().last())
    }

    @Test
    fun logOutClearsTheSessionTurnsPushOffAndGoesToLogin() {
        assertEquals("10001", PushManager.getInstance().alias)
        val settings = openSettings()
        settings.findViewById<TextView>(R.id.tvLogout).performClick()
        // isBlank() passes whether the cleared values are empty or whitespace.
        assertTrue(AppPrefs.getToken().isBlank())
        assertTrue(AppPrefs.getUserId().isBlank())
        assertNull(PushManager.getInstance().alias)
        assertFalse(PushManager.getInstance().isPushTurnedOn(app))
        assertEquals(MobileLoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
    }

    /** The text of the app's last toast (ToastUtils shows its own view). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.view_toast_tv)?.text?.toString()

    /** An APK file with only a signing block that carries [channel], as the packaging step writes it. */
    private fun channelApk(channel: String): File {
        // Example: a 20-byte value makes pairs 32 bytes, with 24 in its length prefix, which
        // counts the 4-byte id and the value.
        val value = """{"channel":"$channel"}""".toByteArray()
        val pairs = ByteBuffer.allocate(12 + value.size).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(4L + value.size).putInt(0x71777777).put(value).array()
        // The size counts everything after the first size field: the pairs, the repeated 8-byte
        // size and the 16-byte magic, so 32 + 24 = 56.
        val blockSize = pairs.size + 24L
        // For that example: 8 + 32 + 24 + 22 = 86 bytes, where 22 is the trailing record of one
        // int, four shorts, two ints and a short.
        val out = ByteBuffer.allocate(8 + pairs.size + 24 + 22).order(ByteOrder.LITTLE_ENDIAN)
        out.putLong(blockSize).put(pairs).putLong(blockSize).put("APK Sig Block 42".toByteArray())
        // Position right after the magic, 64 in the example; the trailing record stores it as its
        // offset, so the signing block ends just before that offset, where a reader of the file
        // expects it.
        val centralDir = out.position()
        out.putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0).putInt(0).putInt(centralDir).putShort(0)
        // deleteOnExit removes the file when the JVM ends, not when the test ends.
        return File.createTempFile("channel", ".apk").apply { writeBytes(out.array()); deleteOnExit() }
    }
}
