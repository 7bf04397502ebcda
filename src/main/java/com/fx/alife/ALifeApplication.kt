/*
 * Application entry point that stores itself in a static field. In the main process only, it then
 * runs a fixed series of init models in order, handing each the application.
 */
package com.fx.alife

import android.app.Application
import com.fx.config.init.FirstInitModel
import com.fx.config.init.FourthInitModel
import com.fx.config.init.SecondInitModel
import com.fx.config.init.ThirdInitModel
import com.fx.module_common_base.base.BaseInitModel
import com.fx.module_common_base.ui.isMainProcess

class ALifeApplication : Application() {
    companion object {
        @Volatile
        @JvmStatic
        lateinit var instance: ALifeApplication
    }

    private fun initPart() {
        if (isMainProcess(this)) {
            itAutoParts().forEach {
                it.initProcess(this)
            }
        }
    }

    private fun itAutoParts(): List<BaseInitModel> {
        // A fresh list is built on each call, and initPart calls initProcess in exactly this
        // order, so an init step that depends on an earlier one must come after it.
        return listOf(
            FirstInitModel(),
            SecondInitModel(),
            ThirdInitModel(),
            FourthInitModel()
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before initPart so the companion instance is already set while the init models
        // run.
        instance = this
        initPart()
    }
}
