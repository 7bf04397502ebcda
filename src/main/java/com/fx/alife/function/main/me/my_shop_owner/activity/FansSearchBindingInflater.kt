/*
 * Function object that FansSearchActivity passes to BaseVMActivity to inflate the search screen's
 * view binding.
 */
package com.fx.alife.function.main.me.my_shop_owner.activity

import android.view.LayoutInflater
import com.fx.alife.databinding.ActivityFansSearchBinding

object FansSearchBindingInflater: (LayoutInflater) -> ActivityFansSearchBinding {
    override fun invoke(p1: LayoutInflater): ActivityFansSearchBinding {
        return ActivityFansSearchBinding.inflate(p1)
    }
}
