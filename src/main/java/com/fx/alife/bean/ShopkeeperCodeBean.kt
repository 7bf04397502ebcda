/*
 * Single-field holder for the invite code the server returns.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.getShopkeeperCode: the user's invite code.
 */
class ShopkeeperCodeBean {
    var code: String? = null
}
