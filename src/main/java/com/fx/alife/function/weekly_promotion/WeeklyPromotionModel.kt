/*
 * Requests a story detail through the inherited API service and sends the result to an optional
 * consumer: success passes the detail, failure passes null, and the start and end hooks handle the
 * loading indicator.
 */
package com.fx.alife.function.weekly_promotion

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.StoryDetail
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 *  文件名： WeeklyPromotionModel
 */
class WeeklyPromotionModel : BaseVMViewModel() {

    /**
     *  获取故事详情
     */
    fun getStoryDetail(
        isShowLoading: Boolean? = true,
        id: String?,
        method: ((StoryDetail?) -> Unit)? = null
    ) {

        // When apiService is null, no request is made and method is never called.
        apiService?.getStoryDetail(
            hashMapOf<String, Any>().apply {
                // A null id is sent as the string "0", so the map always has an id entry.
                this["id"] = id ?: "0"
            }
        )?.subscribeWithObserver(
            CallbackObserver<StoryDetail>().onStart(ShowLoadingOnSubscribe(isShowLoading, this@WeeklyPromotionModel))
                .onSuccess(DetailCallback(method))
                .onError(errorMethod = DetailErrorCallback(method))
                .onEnd {
                    hideLoading()
                }
        )
    }
}
