/*
 * Keeps up to ten recent search terms as a Gson JSON array under one MMKV key, oldest first and
 * newest last. addSearchHistory reads the stored list, moves or appends the new term to the tail,
 * trims the head down to ten entries and writes the list back. loadHistory and clearHistory read
 * and delete the same key. When CacheUtils.mmkv is null, reads yield nothing and writes are
 * skipped.
 */
package app.search.history

import com.google.gson.Gson
import app.paging.CacheUtils
import java.util.LinkedList

class SearchHistoryStore {

    companion object {
        const val HISTORY_KEY = "foot_search_history_key"

        /**
         * 添加新搜索记录，没有记录添加到List尾部，已有记录存在再添加则已存在的移动到List尾部
         */
        private fun addUnique(originLinkedList: LinkedList<String>, newItem: String) {
            // Example: [a, b, c] plus b becomes [a, c, b], so a repeated term appears once and
            // counts as the newest.
            if (originLinkedList.contains(newItem)) {
                // 记录已存在，进行置顶操作
                originLinkedList.remove(newItem)
            }
            // 新记录放到列表尾部
            originLinkedList.addLast(newItem)
        }

        /**
         * 队列容量超出最大容量，进行头部裁剪
         */
        private fun trimHistory(originLinkedList: LinkedList<String>?, maxSize: Int) {
            // 队列容量超出最大容量，进行头部裁剪
            while (originLinkedList != null && originLinkedList.size > maxSize) {
                // Removing from the head drops the oldest terms: eleven entries with maxSize 10
                // lose only the first.
                originLinkedList.removeFirst()
            }
        }

        /**
         * 获取search history存储列表
         * 存在则加载返回列表，不存在（null）则返回空列表，不在这里做null处理需要由用户自己处理
         *
         * @return LinkedList
         * @see LinkedList
         */
        fun loadHistory(): LinkedList<String>? {
            // 读取字符类型数据
            val historyStr = CacheUtils.mmkv?.decodeString(HISTORY_KEY)
            if (historyStr.isNullOrBlank()) {
                return LinkedList()
            } else {
                // 反序列化到List
                val historyList = Gson().fromJson(historyStr, LinkedList::class.java) as? LinkedList<String>
                // This is null when the stored JSON is the literal null, so callers must handle a
                // null result.
                return historyList
            }
        }

        /**
         * 保存新添加的搜索记录到本地存储
         * null兼容，如果本地存储读取出来记录为null则新建List存储，有则读取后继续添加然后存储
         *
         * @param historyKey 记录
         */
        fun addSearchHistory(historyKey: String) {
            var originList: LinkedList<String> = LinkedList<String>()
            // 读取字符类型数据
            val historyStr = CacheUtils.mmkv?.decodeString(HISTORY_KEY)
            if (!historyStr.isNullOrBlank()) {
                // 反序列化到List
                val storedList = Gson().fromJson(historyStr, LinkedList::class.java) as? LinkedList<String>
                if (storedList != null) originList = storedList
            }
            // 添加新历史
            addUnique(originList, historyKey)
            // 只保留最近10条
            trimHistory(originList, 10)
            // 存入本地
            CacheUtils.mmkv?.encode(HISTORY_KEY, Gson().toJson(originList))
        }

        /**
         * 清楚历史记录
         */
        fun clearHistory() {
            CacheUtils.mmkv?.remove(HISTORY_KEY)
        }
    }
}
