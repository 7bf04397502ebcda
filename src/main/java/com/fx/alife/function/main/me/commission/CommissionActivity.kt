/*
 * Hosts the commission screen. It passes its binding inflater and view-model class to
 * BaseVMActivity, leaves initData empty, carries a Route path, and opens through a companion
 * helper.
 */
package com.fx.alife.function.main.me.commission

import android.app.Activity
import android.content.Intent
import h.u.a.a.d.d as Route
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityCommissionBinding
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel

/**
 * 佣金
 */
@Route(path = "/commision")
class CommissionActivity :
    BaseVMActivity<ActivityCommissionBinding, CommissionViewModel>(ActivityCommissionBinding::inflate, CommissionViewModel::class.java) {

    /**
     * 初始化
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // The explicit intent has no extras or flags, so the screen receives no arguments and
            // opens on the caller's task.
            val intent =  Intent(activity, CommissionActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
