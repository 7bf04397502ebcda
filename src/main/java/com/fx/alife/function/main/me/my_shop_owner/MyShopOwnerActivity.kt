/*
 * Activity annotated with path "/myfans" whose binding and MineFansViewModel are handed to
 * BaseVMActivity. startActivity opens it with an explicit intent, and initData is empty, so this
 * class loads nothing on start.
 */
package com.fx.alife.function.main.me.my_shop_owner

import android.app.Activity
import android.content.Intent
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityMyShopOwnerBinding
import com.fx.alife.function.main.me.my_shop_owner.viewmodel.MineFansViewModel
import h.u.a.a.d.d

@d(path = "/myfans")
class MyShopOwnerActivity : BaseVMActivity<ActivityMyShopOwnerBinding, MineFansViewModel>(
    MyShopOwnerBindingInflater,
    MineFansViewModel::class.java
) {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MyShopOwnerActivity::class.java))
        }
    }

    override fun initData() {

    }
}
