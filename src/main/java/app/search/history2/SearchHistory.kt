/*
 * Keeps a per-user search history as a JSON list in MMKV, stored under the user id with the oldest
 * entry first and the newest last. saveHistory reads the stored list, moves or appends the keyword
 * to the end, drops the oldest entries beyond ten and writes the list back. loadHistory reads the
 * list for display, and clearHistory removes the key.
 */
package app.search.history2

import app.paging.AppPrefs
import app.paging.CacheUtils
import com.google.gson.Gson
import java.util.LinkedList

class SearchHistory {

    companion object {

        private const val SEARCH_HISTORY_MAX = 10

        /**
         * 清除历史记录
         */
        fun clearHistory() {
            CacheUtils.instance.mmkv?.remove(AppPrefs.getUserId())
        }

        /**
         * 加载历史记录
         */
        fun loadHistory(): LinkedList<String>? {
            val history = CacheUtils.instance.mmkv?.decodeString(AppPrefs.getUserId())
            // A blank or missing value, including when mmkv is null, yields an empty list; the
            // cast checks only the LinkedList type, not the element type.
            return if (history.isNullOrBlank()) LinkedList() else Gson().fromJson(history, LinkedList::class.java) as? LinkedList<String>
        }

        /**
         * 保存历史记录
         */
        fun saveHistory(historyKey: String) {
            val history = CacheUtils.instance.mmkv?.decodeString(AppPrefs.getUserId())
            var lhis = LinkedList<String>()
            if (!history.isNullOrBlank()) {
                (Gson().fromJson(history, LinkedList::class.java) as? LinkedList<String>)?.let { lhis = it }
            }
            addUnique(lhis, historyKey) //存储新数据
            trimList(lhis, SEARCH_HISTORY_MAX)  //保留<=10
            CacheUtils.instance.mmkv?.encode(AppPrefs.getUserId(), Gson().toJson(lhis))
        }


        //集合中保留最近的N个元素
        private fun trimList(list: LinkedList<String>?, size: Int) {
            while (list != null && list.size > size) {
                list.removeFirst()
            }
        }

        //集合中存储唯一的元素
        private fun addUnique(list: LinkedList<String>, str: String) {
            // Example: saving "b" into [a, b, c] gives [a, c, b], so a repeated keyword moves to
            // the newest position instead of appearing twice.
            if (list.contains(str)) {list.remove(str)}
            list.addLast(str)
        }
    }
}
