/*
 * A holder with one nullable field, which starts null until the response fills it.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.createQrcode: the URL of the mini-program code image.
 */
class CreateQrcodeBean {
    var image: String? = null
}
