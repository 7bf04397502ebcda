/*
 * Wraps two server calls for sharing. Each call sends a null path, scene or title as an empty
 * string. Each reports through a single callback, where null means the call failed.
 */
package com.fx.alife.function.share.viewmodel

import com.fx.alife.base.BaseVMViewModel
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * Share requests: the mini-program code image of a page and the short link of a page.
 */
class ShareViewModel : BaseVMViewModel() {

    /**
     * The mini-program code of path with scene; the callback gets the raw data (its "image" is the
     * picture URL), or null on failure.
     */
    fun createQrcode(cardType: Int, path: String?, scene: String?, callback: (HashMap<String, Any>?) -> Unit) {
        // When getApiService() returns null, no request is made and the callback never runs.
        getApiService()?.getQrcodeMap(hashMapOf("cardType" to cardType, "page" to (path ?: ""), "scene" to (scene ?: "")))
            ?.subscribeWithObserver(
                CallbackObserver<HashMap<String, Any>>()
                    .onSuccess { callback(it) }
                    .onError { callback(null) }
            )
    }

    /**
     * The short link of the mini-program page path (with its query) titled title; the callback gets
     * the link, or null on failure.
     */
    fun shortLink(title: String?, path: String?, callback: (String?) -> Unit) {
        // As in createQrcode, nothing is sent and nothing is called back when the API service is
        // missing.
        getApiService()?.createShortLink(hashMapOf("title" to (title ?: ""), "path" to (path ?: "")))
            ?.subscribeWithObserver(
                CallbackObserver<String>()
                    .onSuccess { callback(it) }
                    .onError { callback(null) }
            )
    }
}
