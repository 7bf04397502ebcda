/*
 * Reads the directUrl extra from the launching intent, or from any later intent, routes to it and
 * then finishes itself. A URL that contains /main is sent with a click event and routed directly.
 * Any other URL reaches UrlRouter only inside the b callback of a request built with c, and that
 * request carries the new-task and clear-task intent flags.
 */
package com.fx.alife.function.jump_distribution

import android.content.Intent
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityJumpDisBinding
import com.fx.alife.function.main.MainViewModel
import app.util2.UrlRouter
import app.logging.DotTracker
import h.u.a.a.e.c
import h.u.a.a.g.d
import h.u.a.a.g.i_2
import h.u.a.a.n.e_2

class JumpDistributionActivity : BaseVMActivity<ActivityJumpDisBinding, MainViewModel>(ActivityJumpDisBinding::inflate, MainViewModel::class.java) {

    private fun toSkip() {

        intent?.let {
            val directUrl = it.getStringExtra("directUrl")
            if (!directUrl.isNullOrBlank()) {
                if (directUrl.contains("/main")) {
                    DotTracker.obtain().withEvent("click_appilu_income_push").send()
                    UrlRouter.route(this@JumpDistributionActivity, directUrl)
                } else {
                    c(
                        this@JumpDistributionActivity,
                        e_2.e("alife", "page_router") + "/main"
                    ).p0(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).q(object : d {
                        override fun b(request: i_2) {
                            UrlRouter.route(this@JumpDistributionActivity, directUrl)
                        }

                        override fun c(request: i_2, i: Int) {
                        }
                    }).A()
                }
            }
            // This runs whenever an intent is present, so the activity closes whether or not a URL
            // was routed, including when directUrl is missing or blank.
            finish()
        }
    }

    override fun initData() {
        toSkip()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        toSkip()
    }
}
