package com.fx.alife.function.about_us

import com.fx.alife.base.BaseVMViewModel

/** View model of AboutUsActivity, which reads the cached config and calls nothing itself. */
class AboutUsViewModel : BaseVMViewModel()
