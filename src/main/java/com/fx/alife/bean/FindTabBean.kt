package com.fx.alife.bean

/**
 * Result of ApiService.getFindTab; no screen reads its fields yet.
 */
class FindTabBean
