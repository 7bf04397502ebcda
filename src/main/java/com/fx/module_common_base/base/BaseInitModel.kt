package com.fx.module_common_base.base

import app.process.AppProcessInit

/** The application's init steps: the same thing as [AppProcessInit] under the name the app uses. */
typealias BaseInitModel = AppProcessInit
