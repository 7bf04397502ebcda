/*
 * Decides the first screen. Consent is checked through ThirdInitModel; if it is missing, the
 * privacy dialog reports back through the Listener callbacks. Agreeing stores the flag and runs
 * the third and then the fourth init step before routing.
 */
package com.fx.alife.function.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.privacy.dialog.PrivacyDialog
import app.util2.PreferenceKeys
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.config.init.FourthInitModel
import com.fx.config.init.ThirdInitModel

/**
 * The launcher: on the first run it asks for privacy consent, then goes on; later runs go on at
 * once. Going on opens the main screen when a login token is stored, else the login screen.
 */
class LauncherActivity : AppCompatActivity(), PrivacyDialog.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ThirdInitModel.consentGiven()) {
            goOn()
        } else if (savedInstanceState == null) {
            PrivacyDialog.show(this, this)
        }
    }

    override fun onAgree() {
        // mmkv may be null, and then the flag is not written.
        CacheUtils.mmkv?.encode(PreferenceKeys.PRIVACY_FLAG_KEY, true)
        ThirdInitModel().initProcess(application)
        // The third init step always runs before the fourth.
        FourthInitModel().initProcess(application)
        goOn()
    }

    override fun onFirstDisagree() {}

    override fun onDisagree() {
        finish()
    }

    private fun goOn() {
        if (AppPrefs.getToken().isNotBlank()) {
            "/main".jumpActivity(this)
        } else {
            MobileLoginActivity.startActivity(this)
        }
        // The launcher finishes after routing, so Back does not return to it.
        finish()
    }
}
