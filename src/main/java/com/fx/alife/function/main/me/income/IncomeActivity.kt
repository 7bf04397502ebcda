/*
 * Activity for the income screen. It binds ActivityIncomeBinding with IncomeViewModel through
 * BaseVMActivity and has a static helper that starts it from another activity.
 */
package com.fx.alife.function.main.me.income

import android.app.Activity
import android.content.Intent
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityIncomeBinding
import com.fx.alife.function.main.me.income.viewmodel.IncomeViewModel
import h.u.a.a.d.d

//收益页面
@d(path = "/income")
class IncomeActivity :
    BaseVMActivity<ActivityIncomeBinding, IncomeViewModel>(
        ActivityIncomeBinding::inflate,
        IncomeViewModel::class.java
    ) {

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // The intent is explicit and carries no extras, so every launch opens the same screen.
            activity.startActivity(Intent(activity, IncomeActivity::class.java))
        }
    }
}
