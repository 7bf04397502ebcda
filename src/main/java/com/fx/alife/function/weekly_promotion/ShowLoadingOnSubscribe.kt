/*
 * Subscription-start hook that calls the model's showLoading only when the flag is exactly true;
 * null or false skips it, and the Disposable is unused.
 */
package com.fx.alife.function.weekly_promotion

import io.reactivex.disposables.Disposable

class ShowLoadingOnSubscribe(
    private val isShowLoading: Boolean?,
    private val model: WeeklyPromotionModel
) :
    (Disposable) -> Unit {

    private fun showLoadingIfRequested(it: Disposable) {
        if (isShowLoading == true) {
            model.showLoading()
        }
    }

    override fun invoke(p1: Disposable) {
        showLoadingIfRequested(p1)
    }
}
