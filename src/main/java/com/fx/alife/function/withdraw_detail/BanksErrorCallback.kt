/*
 * Maps any bank-list failure to a null list for the optional consumer.
 */
package com.fx.alife.function.withdraw_detail

import com.fx.alife.bean.SelectBankBean

class BanksErrorCallback(private val method:((List<SelectBankBean>?)->Unit)?) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        method?.invoke(null)
    }

}
