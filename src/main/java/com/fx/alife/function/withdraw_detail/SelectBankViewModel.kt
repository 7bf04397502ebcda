/*
 * Fetches the bank list through the inherited API service, showing loading at subscription start
 * and hiding it at the end. The consumer gets the unwrapped list on success or null on failure.
 */
package com.fx.alife.function.withdraw_detail

import com.fx.alife.base.BaseVMViewModel
import com.framework.lib_network.remote.ListData
import com.fx.alife.bean.SelectBankBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 *  文件名： SelectBankViewModel
 */
class SelectBankViewModel : BaseVMViewModel() {

    /**
     *  获取银行列表
     */
    fun getBindBank(method:((List<SelectBankBean>?)->Unit)?=null) {
        // When apiService is null, nothing runs: no loading is shown and no callback is made.
        apiService?.getBankList()?.subscribeWithObserver(
            CallbackObserver<ListData<SelectBankBean>>().onStart { showLoading() }
                .onSuccess(BanksCallback(method))
                .onError(errorMethod = BanksErrorCallback(method))
                .onEnd{ hideLoading() }
        )
    }
}
