package network.url

/**
 * A key/value cache mapping keys (eg urls) to cached values (also urls).
 */
interface KeyValueCache<K, V> {

    /**
     * 设置缓存。
     */
    fun put(key: K, value: V): V?

    /**
     *  获取缓存。
     */
    operator fun get(key: K): V?

    /**
     * 判断是否含有缓存对应的key对象
     */
    fun containsKey(key: K): Boolean

    /**
     * 根据key移除某个映射
     */
    fun remove(key: K): V?

    /**
     * Returns the current size of the cache.
     */
    fun size(): Int

    /**
     * Returns the number of entries that this cache can hold in total.
     */
    fun capacity(): Int

    /**
     * Returns a unordered set containing all the keys in this cache.
     */
    fun keySet(): Set<K>

    /**
     * Clear this cache.
     */
    fun clear()
}
