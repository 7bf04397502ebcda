/*
 * Records granted permissions as boolean flags keyed by the permission string in CacheUtils.mmkv;
 * unknown keys or a null store read as false.
 */
package app.store

import app.paging.CacheUtils

object PermissionStore {
    fun hasPermission(permission: String): Boolean {
        return CacheUtils.mmkv?.decodeBool(permission, false) ?: false
    }

    fun grantPermission(permission: String) {
        CacheUtils.mmkv?.encode(permission, true)
    }
}
