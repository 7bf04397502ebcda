/*
 * Runs first among the init models. It sets up the key-value store, gives the application to the
 * share config and starts tracking activities.
 */
package com.fx.config.init

import android.app.Application
import app.share.ShareConfig
import com.fx.alife.utils.ProcessObserver
import com.fx.module_common_base.base.BaseInitModel
import com.tencent.mmkv.MMKV

/** The key-value store behind CacheUtils, AppPrefs and SessionStore; every later model reads it. */
class FirstInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
        MMKV.initialize(app)
        ShareConfig.withApplication(app)
        // Keeps the last started activity (ProcessObserver.currentActivity) from here on.
        ProcessObserver(app)
    }
}
