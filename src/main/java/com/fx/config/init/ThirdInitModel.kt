/*
 * Starts crash reporting, analytics and the web core, each with the install channel. It also
 * exposes the consent check that FourthInitModel uses.
 */
package com.fx.config.init

import android.app.Application
import app.analytics.Analytics
import app.crash.CrashInitializer
import app.paging.AppPrefs
import app.paging.CacheUtils
import app.paging.ChannelUtils
import app.util2.PreferenceKeys
import app.x5.X5Bootstrap
import com.fx.module_common_base.base.BaseInitModel

/**
 * SDKs that may start only after the user agreed to the privacy policy: crash report, analytics
 * and the web core. Before consent it does nothing; the launcher runs it again on agree.
 */
class ThirdInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
        // A null store counts as no consent, because the comparison with true then fails.
        if (!consentGiven()) return
        val channel = ChannelUtils.getChannel(app)
        CrashInitializer.initCrashReport(app, CRASH_APP_ID, AppPrefs.getUserId(), channel)
        Analytics.requireConfig().withAppKey(UMENG_APP_KEY).withChannel(channel)
        Analytics.init(app)
        X5Bootstrap.init(app)
    }

    companion object {
        fun consentGiven(): Boolean =
            CacheUtils.mmkv?.decodeBool(PreferenceKeys.PRIVACY_FLAG_KEY, false) == true

        /**
         * Fixed identifiers that are passed to the crash and analytics setup.
         */
        const val CRASH_APP_ID = "alife"
        const val UMENG_APP_KEY = "alife"
    }
}
