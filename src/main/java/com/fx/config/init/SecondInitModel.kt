package com.fx.config.init

import android.app.Application
import app.router.result.ActivityRouteHandler
import app.util2.RouterPaths
import com.fx.module_common_base.base.BaseInitModel
import h.u.a.a.Router

/** The network client and the router. */
class SecondInitModel : BaseInitModel() {
    override fun initProcess(app: Application) {
        // Links under alife://page_router open the activities annotated with their path;
        // ActivityRouteHandler starts them, through ForResultFragment when a request has a callback.
        Router.init(RouterPaths.ROUTER_SCHEME, RouterPaths.ROUTER_HOST)
        Router.setActivityLauncher(ActivityRouteHandler)
    }
}
