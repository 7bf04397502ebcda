/*
 * Holds the records of one page and the endPage flag.
 */
package com.fx.alife.bean

/**
 * One page of withdrawal records (ApiService.getWithdrawRecordList).
 */
class WithDrawRecordListBean {
    var list: MutableList<WithDrawRecordDetailBean>? = null
    var endPage: Boolean? = null
}
