/*
 * Turns a list of raw objects into typed objects. Each element is serialized back to JSON and
 * parsed into the class at the same index. It returns an empty list when there are no elements.
 */
package com.framework.lib_network.utils

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
class ResultDataBean {
    var listDataBean: MutableList<Any>? = ArrayList()
    fun convertData(clas: MutableList<Class<*>>): MutableList<Any> {
        val list: MutableList<Any> = ArrayList()
        if (!listDataBean.isNullOrEmpty()) {
            val gson = Gson()
            for (i in 0 until listDataBean!!.size) {
                val o = listDataBean!![i]
                // Elements beyond the class list stay as JSON strings; for example, three elements
                // with two classes give two typed objects and one string.
                val o1: Any = if (i < clas.size) {
                    gson.fromJson(gson.toJson(o), clas[i])
                } else {
                    gson.toJson(o)
                }
                list.add(o1)
            }
        }
        return list
    }
}
