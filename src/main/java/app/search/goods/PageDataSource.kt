/*
 * Supplies requests and post-processing for a paging loader; every member has a default, so an
 * implementer overrides only what it needs.
 */
package app.search.goods

import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import io.reactivex.Single

interface PageDataSource<T> {

    /**
     * A null request means the loader subscribes to nothing.
     */
    open fun loadFirstPage(page: Int, size: Int): Single<BaseResponse<ListData<T>>>? {
        return null
    }

    open fun loadNextPage(page: Int, size: Int): Single<BaseResponse<ListData<T>>>? {
        return null
    }

    open fun refreshPage(page: Int, size: Int): Single<BaseResponse<ListData<T>>>? {
        return null
    }

    /**
     * Process methods pass data through unchanged by default.
     */
    open fun processFirstPage(data: List<T>?): List<T>? {
        return data
    }

    open fun processNextPage(data: List<T>?): List<T>? {
        return data
    }

    open fun processRefreshPage(data: List<T>?): List<T>? {
        return data
    }
}
