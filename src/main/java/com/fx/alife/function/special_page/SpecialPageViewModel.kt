/*
 * Requests topic items and topic detail from the API service and passes each successful result to
 * an optional callback. Each option map is copied into a new mutable map before the call. If
 * apiService is null, no request is made and the callback is never called.
 */
package com.fx.alife.function.special_page

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.SpecialPageItemBean
import com.fx.alife.bean.TopicDetailBean
import net.rx.CallbackObserver
import net.rx.subscribeWithObserver
import net.rx.doOnSuccess as withCallback

class SpecialPageViewModel : BaseVMViewModel() {

    fun getTopic(
        option: Map<String, Any>,
        callback: ((ListData<SpecialPageItemBean>?) -> Unit)? = null
    ) {
        apiService?.getTopicItems(option.toMutableMap())?.
        subscribeWithObserver(CallbackObserver<ListData<SpecialPageItemBean>>().withCallback(ListDataCallback(callback)))
    }

    fun getTopicDetail(
        option: Map<String, Any>,
        callback: ((TopicDetailBean?) -> Unit)? = null
    ) {
        apiService?.getTopicDetail(option.toMutableMap())?.
        subscribeWithObserver(CallbackObserver<TopicDetailBean>().withCallback(TopicDetailCallback(callback)))
    }
}
