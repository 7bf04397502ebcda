/*
 * Turns a map into a bean by writing it to JSON with Gson and reading it back as clazz, then wraps
 * the bean in a new list.
 */
package com.fx.alife.extensions

import com.google.gson.Gson

/**
 * The map as a one-item list of beans of clazz (field by field through JSON), for passing a single
 * line where a list of lines is expected.
 */
fun <T> mapToListBean(map: Map<String, Any?>, clazz: Class<T>): ArrayList<T> {
    val gson = Gson()
    return arrayListOf(gson.fromJson(gson.toJson(map), clazz))
}
