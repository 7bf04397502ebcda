/*
 * Covers the first start of the app through LauncherActivity: the application's init, the consent
 * dialog shown on a first run, where the launcher goes once consent and a login are stored, and
 * how two refusals close it. launch() builds the launcher and runs the main looper, so the dialog
 * fragment is attached before consentDialog() looks for it. click() taps a view in that dialog and
 * then runs the looper, so the effects can be asserted straight away.
 */
package com.fx.alife

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import app.paging.CacheUtils
import app.util2.PreferenceKeys
import app.paging.AppPrefs
import com.fx.alife.function.launcher.LauncherActivity
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.alife.function.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Idling after setup() lets the fragment transaction that shows the dialog run.
     */
    private fun launch(): ActivityController<LauncherActivity> =
        Robolectric.buildActivity(LauncherActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * Null when the launcher showed no dialog.
     */
    private fun consentDialog(controller: ActivityController<LauncherActivity>): DialogFragment? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    private fun click(dialog: DialogFragment, id: Int) {
        dialog.dialog!!.findViewById<TextView>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun applicationRunsItsInitModels() {
        val app = RuntimeEnvironment.getApplication()
        // The Robolectric application and the app's instance are the same object.
        assertEquals(app, ALifeApplication.instance)
        // FirstInitModel opened the key-value store that the session and settings live in.
        assertNotNull(CacheUtils.mmkv)
    }

    @Test
    fun firstRunAsksForConsentAndAgreeRecordsItAndGoesOn() {
        val controller = launch()
        val dialog = consentDialog(controller)
        assertNotNull(dialog)
        assertFalse(controller.get().isFinishing)
        click(dialog!!, R.id.tvAgree)
        // With default false, this passes only if agreeing actually stored true.
        assertTrue(CacheUtils.mmkv!!.decodeBool(PreferenceKeys.PRIVACY_FLAG_KEY, false))
        assertTrue(controller.get().isFinishing)
        // No login yet: the login screen.
        assertEquals(MobileLoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)

        // A second start skips the dialog.
        val again = launch()
        assertNull(consentDialog(again))
        assertTrue(again.get().isFinishing)
    }

    @Test
    fun aStoredLoginGoesStraightToTheMainScreen() {
        // Consent and a token are both stored before launching, so neither the dialog nor login is
        // needed.
        CacheUtils.mmkv?.encode(PreferenceKeys.PRIVACY_FLAG_KEY, true)
        AppPrefs.setToken("demo-token")
        try {
            val controller = launch()
            assertNull(consentDialog(controller))
            assertTrue(controller.get().isFinishing)
            assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        } finally {
            // The key-value store outlives the test; leave no login and no consent behind.
            AppPrefs.clearSession()
            CacheUtils.mmkv?.remove(PreferenceKeys.PRIVACY_FLAG_KEY)
        }
    }

    @Test
    fun firstDisagreeWarnsAndSecondClosesTheApp() {
        val controller = launch()
        val dialog = consentDialog(controller)!!
        click(dialog, R.id.tvDisagree)
        // After the first refusal the same dialog stays open, now showing the tip and a new button
        // text.
        val tip = dialog.dialog!!.findViewById<TextView>(R.id.tvPermissionTip)
        assertEquals(android.view.View.VISIBLE, tip.visibility)
        assertEquals("退出APP", dialog.dialog!!.findViewById<TextView>(R.id.tvDisagree).text.toString())
        assertFalse(controller.get().isFinishing)

        click(dialog, R.id.tvDisagree)
        assertTrue(controller.get().isFinishing)
        // Default false: this passes whether the flag is stored as false or absent.
        assertFalse(CacheUtils.mmkv!!.decodeBool(PreferenceKeys.PRIVACY_FLAG_KEY, false))
    }
}
