/*
 * Stores objects as Gson JSON strings in a multi-process MMKV store and reads them back. put and
 * putList serialise a value and encode it under a key, while get and getList decode the string and
 * rebuild objects. Null or empty input is skipped on write, so an earlier value stays, and a
 * missing or empty string reads as null.
 */
package app.paging

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

object CacheUtils {

    /** Callers write CacheUtils.instance.mmkv; the object itself is that instance. */
    val instance: CacheUtils get() = this

    @PublishedApi
    internal var mmkv: MMKV? = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)
        get() = field ?: MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)

    @PublishedApi
    internal var gson: Gson? = Gson()
        get() = field ?: Gson()

    inline fun <T> put(key: String, t: T?) {
        if (t == null) {
            return
        }
        val json = gson?.toJson(t) ?: return
        mmkv?.encode(key, json)
    }

    /**
     * T::class.java drops T's type arguments, so lists should go through getList, which converts
     * each element with an explicit class.
     */
    inline fun <reified T> get(key: String): T? {
        val json = mmkv?.decodeString(key)
        return if (json.isNullOrEmpty()) {
            null
        } else gson?.fromJson(json, T::class.java)
    }

    inline fun <T> putList(key: String?, data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        val json = gson?.toJson(data)
        if (json.isNullOrEmpty()) {
            return
        }
        mmkv?.encode(key, json)
    }

    inline fun <T> getList(key: String, cls: Class<T>): List<T>? {
        val json = mmkv?.decodeString(key)
        if (json.isNullOrEmpty()) {
            return null
        }
        val list = ArrayList<T>()
        val parser = JsonParser()
        val array = parser.parse(json).asJsonArray
        val gson = Gson()
        for (elem in array) {
            val report = gson.fromJson<T>(elem, cls)
            list.add(report)
        }
        return list
    }

    fun remove(vararg key: String) {
        if (key.isEmpty()) {
            println("key is  null")
        }

        if (key.size == 1) {
            mmkv?.removeValueForKey(key.first())
        }
        if (key.size > 1) {
            mmkv?.removeValuesForKeys(key)
        }

    }
}
