/*
 * Fetches a page of goods content through the API service's getMoments call and passes the result
 * to caller-supplied callbacks. The loading indicator is shown only when isShowLoading is set, and
 * it is hidden in the end step.
 */
package com.fx.alife.function.main.find.viewmodel

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.GoodsContentBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class FindContentViewModel : BaseVMViewModel()  {

    fun requestFindContent(
        map: HashMap<String, Any?>,
        isShowLoading:Boolean,
        method:((ListData<GoodsContentBean>?)->Unit)?,
        error:()->Unit,
    ){
        // If getApiService() returns null, no request is sent and none of the callbacks run.
        getApiService()?.getMoments(map)?.subscribeWithObserver(
            CallbackObserver<ListData<GoodsContentBean>>()
                .onStart {
                    if (isShowLoading) showLoading()
                }
                .onSuccess {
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
