/*
 * Single-field holder for the payment order string from the server.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.getPayInfo: the order string handed to the payment SDK.
 */
class PayInfoBean {
    var payInfo: String? = null
}
