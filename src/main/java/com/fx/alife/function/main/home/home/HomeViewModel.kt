/*
 * Fetches the home payload and prepares its daily banners before passing them to the caller's
 * callback. On success, venue entries without venue data are removed, and each remaining venue
 * gets a status that defaults to not started. On error, the callback receives null. The loading
 * indicator is shown at start only when requested, but it is hidden at the end every time.
 */
package com.fx.alife.function.main.home.home

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.HomeBean

import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class HomeViewModel : BaseVMViewModel() {

    fun getHomeInf(
        isShowLoading: Boolean,
        method: ((bean: HomeBean?) -> Unit)? = null,
    ) {
        // When apiService is null, nothing is requested and the callback never runs.
        apiService?.getHome()?.subscribeWithObserver(
            CallbackObserver<HomeBean>()
                .onStart {
                    if (isShowLoading) {
                        showLoading()
                    }
                }
                .onSuccess { bean ->
                    //找出所有会场集合，有没有数据的不展示
                    bean?.dailyBanners = bean?.dailyBanners?.filter {
                        (it.contentType != HomeListTypeEnum.TYPE_MEETING_PLACE.type) || (it.contentType == HomeListTypeEnum.TYPE_MEETING_PLACE.type && it.venueData != null)
                    }?.toList()
                    bean?.dailyBanners?.apply {
                        //推荐等会场集合
                        val venues = filter {
                            it.contentType == HomeListTypeEnum.TYPE_MEETING_PLACE.type
                        }
                        venues.forEach {
                            val venueData = it.venueData ?: return@forEach
                            // A venue whose venueStatus is null, for example, is marked
                            // HAS_NOT_STARTED.
                            venueData.status = it.venueData?.venueStatus
                                ?: HomeListVenueEnum.HAS_NOT_STARTED
                        }
                    }
                    method?.invoke(bean)
                }
                .onError {
                    method?.invoke(null)
                }
                .onEnd {
                    hideLoading()
                }
        )
    }

}
