/*
 * Starts push and its statistics only once privacy consent is stored, passing the debug flag and
 * the install channel.
 */
package com.fx.config.init

import android.app.Application
import app.alife.config.AppConfig
import app.paging.ChannelUtils
import app.push.PushHelper
import com.fx.module_common_base.base.BaseInitModel

/** Push, after privacy consent like the SDKs of ThirdInitModel; login turns it on for the user. */
class FourthInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
        // This is the same check that ThirdInitModel uses.
        if (!ThirdInitModel.consentGiven()) return
        PushHelper.obtain().setApplication(app).initialize()
            .initStatistics(AppConfig.DEBUG, ChannelUtils.getChannel(app))
    }
}
