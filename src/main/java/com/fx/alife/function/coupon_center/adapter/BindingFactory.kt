/*
 * Turns an item view into its ItemListCouponsBinding; the adapter hands the single shared BINDER
 * instance to getBinding for each row.
 */
package com.fx.alife.function.coupon_center.adapter

import android.view.View
import com.fx.alife.databinding.ItemListCouponsBinding

class BindingFactory private constructor() :
    (View) -> ItemListCouponsBinding {
    override fun invoke(view: View): ItemListCouponsBinding {
        return ItemListCouponsBinding.bind(view)
    }

    companion object {
        val BINDER = BindingFactory()
    }
}
