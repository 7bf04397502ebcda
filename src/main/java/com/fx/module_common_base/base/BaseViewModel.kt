/*
 * Base view model that posts code and message pairs through LiveData, with codes for showing and
 * hiding progress.
 */
package com.fx.module_common_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    var baseCallBack = MutableLiveData<Pair<Int, String?>>()

    companion object {
        const val SHOW_PROGRESS = 1000
        const val HIDE_PROGRESS = 1001
    }
}
