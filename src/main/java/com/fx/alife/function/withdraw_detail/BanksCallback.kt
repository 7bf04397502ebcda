/*
 * Success handler that takes the list field of a bank-list response and passes it to the optional
 * consumer; a null response yields null.
 */
package com.fx.alife.function.withdraw_detail

import com.framework.lib_network.remote.ListData
import com.fx.alife.bean.SelectBankBean

class BanksCallback(private val method:((List<SelectBankBean>?)->Unit)?) : (ListData<SelectBankBean>?) -> Unit {

    private fun onBanksReceived(data: ListData<SelectBankBean>?) {
        method?.invoke(data?.list)
    }

    override fun invoke(p1: ListData<SelectBankBean>?) {
        onBanksReceived(p1)
    }
}
