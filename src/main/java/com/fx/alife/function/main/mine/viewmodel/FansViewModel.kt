/*
 * Runs two network requests for a view model. Each request goes through a ResponseObserver chain
 * that shows loading when it subscribes, passes the result bean to an optional callback on success
 * and hides loading when it completes. If apiService is null, nothing happens.
 */
package com.fx.alife.function.main.mine.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.bean.FansListBean
import lib.net.rx.observer.ResponseObserver
import lib.net.rx.observer.execute
import lib.net.rx.observer.onComplete
import net.rx.onError
import lib.net.rx.observer.onSubscribe
import net.rx.onSuccess

class FansViewModel : BaseVMViewModel() {
	fun getFansListData(map: HashMap<String, Any?>,
						isShowLoading: Boolean? = false,
						error: () -> Unit,
						method: ((FansListBean?) -> Unit)? = null) {
		apiService?.getFansList(map)?.let {
			it.execute(ResponseObserver<FansListBean>().onSubscribe {
				// Loading shows only when isShowLoading is exactly true. Null and false both skip
				// it.
				if (isShowLoading == true) showLoading()
			}.onSuccess { buy ->
				method?.invoke(buy)
			}.onError {
				// The caller gets no error details, only the signal that the request failed.
				error.invoke()
			}.onComplete {
				hideLoading()
			})
		}
	}

	fun getUpgradeProgress(userid: String?, method: ((CommissionUpdateBean?) -> Unit)? = null) {
		val map = HashMap<String, Any?>()
		map["userId"] = userid
		map["upgradeType"] = 4

		apiService?.getUpgradeProgress(map)?.let {
			it.execute(ResponseObserver<CommissionUpdateBean>().onSubscribe {
				// This call always shows loading, unlike getFansListData, which makes it optional.
				showLoading()
			}.onSuccess { buy ->
				method?.invoke(buy)
			}.onError {
				// failures are ignored here
			}.onComplete {
				hideLoading()
			})
		}
	}

}
