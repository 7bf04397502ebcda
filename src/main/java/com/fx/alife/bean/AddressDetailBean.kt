package com.fx.alife.bean

/**
 * Result of ApiService.getAddressDetail; no screen reads its fields yet.
 */
class AddressDetailBean
