/*
 * The same shape as ListData, typed to fans; endPage true marks the last page.
 */
package com.fx.alife.bean

/**
 * One page of fans (ApiService.getFansList).
 */
class FansListBean {
    var list: MutableList<FansDetailBean>? = null
    var endPage: Boolean? = null
}
