package com.fx.alife.function.share.viewmodel

import com.fx.alife.base.BaseVMViewModel
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * Share requests kept by the activity: the mini-program code of a poster and the short link that
 * "copy link" puts on the clipboard.
 */
class ShareViewModel : BaseVMViewModel() {

    /**
     * Asks for the mini-program code of page and scene; the callback gets the data map (its
     * "image" is the code's picture URL), or null when the request fails, so the poster can stop.
     */
    fun createQrcode(cardType: Int?, path: String, scene: String, callback: (HashMap<String, Any>?) -> Unit) {
        val map = mutableMapOf<String, Any>("cardType" to (cardType ?: 1), "page" to path, "scene" to scene)
        getApiService()?.getQrcodeMap(map)?.subscribeWithObserver(
            CallbackObserver<HashMap<String, Any>>()
                .onSuccess { callback(it) }
                .onError { callback(null) }
        )
    }

    /**
     * Asks for the short link of a mini-program page; the callback runs only on success, with the
     * link.
     */
    fun shortLink(title: String?, url: String?, callback: (String?) -> Unit) {
        val params = mutableMapOf<String, Any>("pageTitle" to (title ?: ""), "pageUrl" to (url ?: ""))
        getApiService()?.createShortLink(params)?.subscribeWithObserver(
            CallbackObserver<String>().onSuccess { callback(it) }
        )
    }
}
