/*
 * Callback pair for network loss and reconnection, with a reconnect flag.
 */
package com.torrerex.njia_lib_video.video.listener

interface NetConnectedListener {
    /**
     * 网络断开
     */
    fun onNetUnConnected()

    /**
     * 网络重新连接
     */
    fun onReNetConnected(isReconnect: Boolean)
}
