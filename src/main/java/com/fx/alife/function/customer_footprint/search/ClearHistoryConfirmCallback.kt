/*
 * Runs when clearing history is confirmed: it empties stored history, rebuilds the history area
 * from the store, and resets the input with the keyboard shown.
 */
package com.fx.alife.function.customer_footprint.search

import h.i.c.ui.showKeyboard
import app.search.history.SearchHistoryStore
import com.fx.alife.common.CommonDialog

internal class ClearHistoryConfirmCallback(
    private val host: SearchFootTransitionActivity
) : (CommonDialog) -> Boolean {
    override fun invoke(dialog: CommonDialog): Boolean {
        SearchHistoryStore.clearHistory()

        host.loadTheControlBasedOnTheData()

        host.binding.inputSearch.setText("")

        host.showKeyboard(host.binding.inputSearch)

        return true
    }
}
