/*
 * Loads a user's commission data in up to two chained requests and passes the combined
 * CommissionAllBean to one optional callback. getPageData fetches CommissionBean first. Below
 * level 5 it chains getUpgradeProgress with upgradeType 4 and its own loading switched off.
 * getUpgradeProgress can also be called alone. Its success and error both go through
 * toResponseUpgradeProgress, which attaches the progress, or null, to the given bean or to a new
 * one. The callback receives null only when the first request fails.
 */
package com.fx.alife.function.main.me.commission.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CommissionAllBean
import com.fx.alife.bean.CommissionBean
import com.fx.alife.bean.CommissionUpdateBean
import app.paging.AppPrefs
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class CommissionViewModel : BaseVMViewModel() {
    /**
     * 获取分佣信息
     * @param  isShowLoading 是否显示loading
     * @param  method 回调
     */
    fun getPageData(
        isShowLoading: Boolean? = true,
        method: ((CommissionAllBean?) -> Unit)? = null
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["platformType"] = "app"
        // If getApiService returns null, the safe calls skip the request. No loading is shown and
        // the callback is never invoked.
        getApiService()?.getCommissionInfo(params)?.subscribeWithObserver(CallbackObserver<CommissionBean>()
            .onStart {
                if (isShowLoading == true) {
                    showLoading()
                }
            }.onSuccess {
                val commissionAllBean = CommissionAllBean()
                commissionAllBean.commissionBean = it
                // A null level counts as 0 and chains the progress request. A level of 7 returns
                // straight away with no upgrade data.
                val level = it?.level ?: 0
                // from level 5 on no upgrade progress is loaded
                if (level >= 5) {
                    method?.invoke(commissionAllBean)
                    // In this branch loading is hidden here. In the chained branch it is hidden by
                    // getUpgradeProgress's onEnd.
                    hideLoading()
                } else {
                    // Loading is passed as false because any spinner from the first request is
                    // still showing.
                    getUpgradeProgress(
                        isShowLoading = false,
                        commissionAllBean = commissionAllBean,
                        method = method,
                        upgradeType = 4
                    )
                }
            }.onError {
                method?.invoke(null)
                hideLoading()
            })
    }

    /**
     * 获取升级进度
     * @param  isShowLoading 是否显示loading
     * @param  upgradeType 升级类型
     * @param  commissionAllBean 分佣信息
     * @param  method 回调
     */
    fun getUpgradeProgress(
        isShowLoading: Boolean = true,
        upgradeType: Int,
        commissionAllBean: CommissionAllBean? = null,
        method: ((CommissionAllBean?) -> Unit)? = null
    ) {
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = AppPrefs.getUserId()
        param["upgradeType"] = upgradeType
        getApiService()?.getUpgradeProgress(param)
            ?.subscribeWithObserver(CallbackObserver<CommissionUpdateBean>()
                .onStart {
                    if (isShowLoading) {
                        showLoading()
                    }
                }
                .onSuccess {
                    toResponseUpgradeProgress(
                        it, commissionAllBean, method
                    )
                }
                .onError {
                    // The error is swallowed. The callback still gets a bean with
                    // commissionUpdateBean set to null, so callers must check that field.
                    toResponseUpgradeProgress(
                        null,
                        commissionAllBean,
                        method
                    )
                }
                .onEnd {
                    hideLoading()
                })
    }

    private fun toResponseUpgradeProgress(
        commissionUpdateBean: CommissionUpdateBean?,
        commissionAllBean: CommissionAllBean? = null,
        method: ((CommissionAllBean?) -> Unit)? = null
    ) {
        // A fresh bean is created when none is passed, so this path never hands null to the
        // callback.
        val aLl = commissionAllBean ?: CommissionAllBean()
        aLl.commissionUpdateBean = commissionUpdateBean
        method?.invoke(aLl)
    }
}
