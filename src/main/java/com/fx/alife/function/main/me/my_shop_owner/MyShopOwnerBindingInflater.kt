/*
 * Function object that MyShopOwnerActivity passes to BaseVMActivity to inflate its view binding
 * from a LayoutInflater.
 */
package com.fx.alife.function.main.me.my_shop_owner

import android.view.LayoutInflater
import com.fx.alife.databinding.ActivityMyShopOwnerBinding

object MyShopOwnerBindingInflater : (LayoutInflater) -> ActivityMyShopOwnerBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMyShopOwnerBinding {
        return ActivityMyShopOwnerBinding.inflate(layoutInflater)
    }
}
