/*
 * Wraps two API requests for fan data behind caller callbacks. Each builds a query map, drops its
 * null values, subscribes through a CallbackObserver and passes the parsed bean to the caller's
 * lambda. Loading UI from the base view model is hidden when each request ends.
 */
package com.fx.alife.function.main.me.my_shop_owner.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.bean.FansListBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class FansViewModel : BaseVMViewModel() {

    fun getFansListData(
        map: HashMap<String, Any?>,
        isShowLoading: Boolean? = false,
        error: () -> Unit,
        method: ((it: FansListBean?) -> Unit)? = null
    ) {
        // If getApiService() yields null, no request is sent and no callback runs.
        getApiService()?.let {

            // Null values are left out of the query.
            @Suppress("UNCHECKED_CAST")
            val cur = it.getFansList(map.filterValues { v -> v != null } as MutableMap<String, Any>)
            cur?.subscribeWithObserver(
                CallbackObserver<FansListBean>()
                    .onStart {
                        // Loading appears only when isShowLoading is true, yet onEnd hides it in
                        // every case, so a hide can arrive without a matching show.
                        if (isShowLoading == true)
                            showLoading()
                    }
                    .onSuccess {
                        // The bean passed on may be null, so the callback must handle that; a null
                        // method discards the result.
                        method?.invoke(it)
                    }
                    .onError {
                        error()
                    }
                    .onEnd {
                        hideLoading()
                    }
            )
        }
    }

    fun getUpgradeProgress(userid: String?, method: ((it: CommissionUpdateBean?) -> Unit)? = null) {
        val map = HashMap<String, Any?>()
        map["userId"] = userid
        map["upgradeType"] = 4

        getApiService()?.let {
            @Suppress("UNCHECKED_CAST")
            val cur = it.getUpgradeProgress(map.filterValues { v -> v != null } as MutableMap<String, Any>)
            cur?.subscribeWithObserver(
                CallbackObserver<CommissionUpdateBean>()
                    .onStart {
                        // Unlike the fans list request, this one shows loading every time.
                        showLoading()
                    }
                    .onSuccess {
                        method?.invoke(it)
                    }
                    .onError {

                    }
                    .onEnd {
                        hideLoading()
                    }
            )
        }
    }
}
