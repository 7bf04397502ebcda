/*
 * Fetches the commodity and venue category lists from the API service and passes each list to an
 * optional callback. Both methods follow the same flow: the loading indicator is shown on
 * subscribe, a successful list gets its first entry marked selected before the callback runs, and
 * an error passes null to the callback and dismisses the loading indicator.
 */
package com.fx.alife.function.main.category

import android.content.Context
import app.util2.LoadingManager
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CategoryBean
import com.framework.lib_network.remote.ListData
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class CategoryModel : BaseVMViewModel() {
    fun getCommodityCategory(context: Context, method: ((List<CategoryBean>?) -> Unit)? = null) {
        // If the API service is null, no request is made and the callback is never invoked.
        val api = getApiService()?.getCategories()
        api?.subscribeWithObserver(
            CallbackObserver<ListData<CategoryBean>>().onStart { LoadingManager.getInstance().showLoading(context) }
                .onSuccess {
                    // Marks only the first category selected, so a list of three becomes true,
                    // false, false; an empty or null list is passed on unchanged.
                    it?.list?.forEachIndexed { index, categoryBean ->
                        categoryBean.select = index == 0
                    }
                    method?.invoke(it?.list)
                }.onError {
                    // A null argument is how callers can tell a failed request from an empty list.
                    method?.invoke(null)
                    LoadingManager.getInstance().dismissLoading()
                }
        )
    }

    fun getVenueCategory(context: Context, method: ((List<CategoryBean>?) -> Unit)? = null) {
        val api = getApiService()?.getVenueCategories()
        api?.subscribeWithObserver(
            CallbackObserver<ListData<CategoryBean>>().onStart { LoadingManager.getInstance().showLoading(context) }
                .onSuccess {
                    it?.list?.forEachIndexed { index, categoryBean ->
                        categoryBean.select = index == 0
                    }
                    method?.invoke(it?.list)
                }.onError {
                    method?.invoke(null)
                    LoadingManager.getInstance().dismissLoading()
                }
        )
    }
}
