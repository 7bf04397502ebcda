/*
 * Nullable holder of the me-page reply; the nested class groups the income figures.
 */
package com.fx.alife.bean

/**
 * The "me" page data (ApiService.getMeInfo): profile, income summary (fen) and the tool entries.
 */
class MeInfBean {
    var nickname: String? = null
    var mobile: String? = null
    var level: Int? = null
    var profitModel: ProfitModel? = null
    var utilModel: MutableList<UtilModel>? = null

    /**
     * Income figures of the user, each null when the reply omits it.
     */
    class ProfitModel {
        var totalIncome: Long? = null
        var availableAmount: Long? = null
        var unsettleAmount: Long? = null
    }
}
