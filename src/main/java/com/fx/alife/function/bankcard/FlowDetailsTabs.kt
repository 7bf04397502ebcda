/*
 * Builds the three tabs of the flow details screen, each a new FlowDetailsFragment for the same
 * cardId, differing only in type constant and title.
 */
package com.fx.alife.function.bankcard

import app.datepicker.DateRangeHelper
import com.fx.alife.bean.tab.TabModel
import com.fx.alife.function.bankcard.fragment.FlowDetailsFragment

/**
 * Tab order is all, expense, income; the type constants passed here select what each fragment
 * lists. Kept beside the flow details screen (it needs FlowDetailsFragment), so DateRangeHelper
 * builds without it; callers still write DateRangeHelper.buildTabs(..).
 */
fun DateRangeHelper.buildTabs(cardId: Int): List<TabModel> {
    // A fresh list on every call, so each caller gets new fragments.
    val tabs = mutableListOf<TabModel>()
    // Added in display order, so index 0 is the all tab.
    tabs.add(
        TabModel().apply {
            fragment = FlowDetailsFragment.newInstance(TYPE_ALL, cardId)
            title = "全部"
        }
    )
    tabs.add(
        TabModel().apply {
            fragment = FlowDetailsFragment.newInstance(TYPE_EXPENSE, cardId)
            title = "支出"
        }
    )
    tabs.add(
        TabModel().apply {
            fragment = FlowDetailsFragment.newInstance(TYPE_INCOME, cardId)
            title = "收入"
        }
    )
    return tabs

}
