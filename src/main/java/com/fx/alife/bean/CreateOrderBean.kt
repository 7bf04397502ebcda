/*
 * A single nullable field carries the order number back from the server.
 */
package com.fx.alife.bean

/**
 * Result of ApiService.createOrder.
 */
class CreateOrderBean {
    var orderNo: String? = null
}
