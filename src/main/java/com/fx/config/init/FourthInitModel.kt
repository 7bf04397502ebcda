package com.fx.config.init

import android.app.Application
import com.fx.module_common_base.base.BaseInitModel

/** Push. */
class FourthInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
    }
}
