/*
 * Covers push registration at login and the notification prompt, with push started as the launcher
 * starts it once the privacy agreement is accepted. setUp stores consent and runs the init model.
 * tearDown closes screens, turns push off for the stored user, and removes the session, consent
 * and prompt time from the key-value store. The prompt test drives NotificationDialog directly,
 * while the last test opens the main screen several times with different stored prompt times to
 * trace the seven-day rule.
 */
package com.fx.alife

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.push.PushHelper
import app.session.cache.SessionStore
import app.util2.PreferenceKeys
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.alife.function.main.NotificationDialog
import com.fx.alife.main.Screens
import com.fx.config.init.FourthInitModel
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Job 36: push on at login (log-out is in SettingsTest), the notification prompt and its seven days. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestShop.pointAppAtServer()
        // Agreed at the first start: the launcher then runs the init models that start push.
        CacheUtils.mmkv!!.encode(PreferenceKeys.PRIVACY_FLAG_KEY, true)
        // Consent must be stored before this call, because the init model starts push only after
        // the agreement.
        FourthInitModel().initProcess(app)
    }

    @After
    fun tearDown() {
        Screens.closeScreens()
        // The key-value store outlives a test: leave no login, consent or prompt time behind.
        PushHelper.obtain().turnOffPush(AppPrefs.getUserId())
        AppPrefs.clearSession()
        CacheUtils.mmkv?.remove(PreferenceKeys.PRIVACY_FLAG_KEY)
        CacheUtils.mmkv?.remove(SessionStore.NOTIFICATION_TIME_KEY)
    }

    @Test
    fun loggingInTurnsPushOnForTheUser() {
        val mobile = "13900139000"
        val login = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phoneNumEv).setText(mobile)
        login.findViewById<TextView>(R.id.verification_code_bnt).performClick()
        // Waits for any code for this number, with no check against an earlier one.
        TestShop.waitUntil { TestShop.server.lastSmsCode(mobile) != null }
        login.findViewById<EditText>(R.id.verification_code_ev).setText(TestShop.server.lastSmsCode(mobile))
        login.findViewById<TextView>(R.id.login_bnt).performClick()
        TestShop.waitUntil { login.supportFragmentManager.fragments.any { it is DialogFragment } }
        login.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
            .dialog!!.findViewById<TextView>(R.id.tvtrue).performClick()
        // The user id is stored when login completes, so push state is checked only after that.
        TestShop.waitUntil { AppPrefs.getUserId().isNotBlank() }

        assertTrue(PushManager.getInstance().isPushTurnedOn(app))
        // The push alias is the user id.
        assertEquals(AppPrefs.getUserId(), PushManager.getInstance().alias)
    }

    @Test
    fun theNotificationPromptRecordsItsTimeAndOpensTheAppsNotificationSettings() {
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val host = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        val before = System.currentTimeMillis()
        // Showing the dialog records the prompt time, so it can be no earlier than before.
        NotificationDialog.create().show(host)
        ShadowLooper.idleMainLooper()
        assertTrue(SessionStore.getNotificationTime() >= before)
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<NotificationDialog>().single()
        dialog.dialog!!.findViewById<TextView>(R.id.tvConfirmed).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming opens the system notification settings for this package.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** Opens the main screen from the program's start; true when it prompted for notifications. */
    private fun mainPrompts(): Boolean {
        val main = Screens.openMain()
        // Waits for the first fragment, then looks for the prompt among those present.
        Screens.waitFor { main.supportFragmentManager.fragments.isNotEmpty() }
        return main.supportFragmentManager.fragments.any { it is NotificationDialog }
    }

    @Test
    fun theMainScreenPromptsWhenNotificationsAreOffAndNotAgainWithinSevenDays() {
        Screens.loggedIn()
        // One day in milliseconds, 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        assertTrue(mainPrompts())
        val prompted = SessionStore.getNotificationTime()
        // The prompt time was just recorded, within the last minute.
        assertTrue(System.currentTimeMillis() - prompted < 60_000)
        // The next start, and one a little less than seven days after the prompt, stay quiet.
        assertFalse(mainPrompts())
        // A prompt six days and 23 hours ago is still inside seven days, so there is no prompt.
        SessionStore.setNotificationTime(System.currentTimeMillis() - 7 * day + 60 * 60 * 1000L)
        assertFalse(mainPrompts())
        // Seven days on, it asks again.
        SessionStore.setNotificationTime(System.currentTimeMillis() - 7 * day - 60_000L)
        // Seven days and one minute ago is past the window, so the prompt shows again.
        assertTrue(mainPrompts())
        // With notifications on it never asks.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        // Time 0 is long past the window, so only the enabled setting keeps the prompt away.
        SessionStore.setNotificationTime(0)
        assertFalse(mainPrompts())
    }
}
