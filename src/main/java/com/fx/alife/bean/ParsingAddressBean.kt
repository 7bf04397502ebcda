package com.fx.alife.bean

/**
 * Result of ApiService.identifyAddress; no screen reads its fields yet.
 */
class ParsingAddressBean
