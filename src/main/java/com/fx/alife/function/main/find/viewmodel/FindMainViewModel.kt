/*
 * Requests the find page's tab data and pages of goods content from the API service, handing each
 * result to caller callbacks. Content items get their venue status filled in before the success
 * callback sees them. The end step calls the caller's endRequest and then hides loading.
 */
package com.fx.alife.function.main.find.viewmodel

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.FindTabBean
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class FindMainViewModel : BaseVMViewModel() {

    /**
     * The callback is invoked only from onSuccess, so a failed tab request never reaches it.
     */
    fun requestTab(method: ((FindTabBean?) -> Unit)?=null) {
        getApiService()?.getFindTab()?.subscribeWithObserver(
            CallbackObserver<FindTabBean>()
                .onSuccess {
                    method?.invoke(it)
                }
        )
    }
    var searchContent:String?=null
    fun requestFindContent(
        map: HashMap<String, Any?>,
        isShowLoading:Boolean,
        start: ()->Unit,
        method:((ListData<GoodsContentBean>?)->Unit)?,
        error:()->Unit,
        endRequest: () -> Unit
    ){
        getApiService()?.getMoments(map)?.subscribeWithObserver(
            CallbackObserver<ListData<GoodsContentBean>>()
                .onSuccess { data ->
                    //设置场馆的状态,检查是否空值
                    data?.list?.forEach {
                        // Items without venueData are skipped. For the rest, status copies
                        // venueStatus and falls back to HomeListVenueEnum.STARTED when that is
                        // null.
                        val venueData = it.venueData ?: return@forEach
                        venueData.status = it.venueData?.venueStatus ?: HomeListVenueEnum.STARTED
                    }
                    method?.invoke(data)
                }
                .onError(false) {
                    error()
                }
                .onEnd {
                    endRequest.invoke()
                    hideLoading()
                }
        )
    }
}
