/*
 * Wraps an optional callback as a function object that forwards each list result, null included,
 * and does nothing without one.
 */
package com.fx.alife.function.special_page

import com.framework.lib_network.remote.ListData
import com.fx.alife.bean.SpecialPageItemBean

class ListDataCallback(private val callback: ((ListData<SpecialPageItemBean>?) -> Unit)?):(ListData<SpecialPageItemBean>?)-> Unit {

    override fun invoke(p1: ListData<SpecialPageItemBean>?) {
        callback?.invoke(p1)
    }
}
