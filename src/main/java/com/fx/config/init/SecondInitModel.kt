package com.fx.config.init

import android.app.Application
import com.fx.module_common_base.base.BaseInitModel

/** The network client and the router. */
class SecondInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
    }
}
