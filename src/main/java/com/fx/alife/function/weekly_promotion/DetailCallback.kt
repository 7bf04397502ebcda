/*
 * Adapts an optional story-detail consumer into a success handler that forwards the loaded detail
 * unchanged.
 */
package com.fx.alife.function.weekly_promotion

import com.fx.alife.bean.StoryDetail

class DetailCallback(private val method: ((StoryDetail?) -> Unit)?) :
    (StoryDetail?) -> Unit {

    private fun onDetailLoaded(detail: StoryDetail?) {
        method?.invoke(detail)
    }

    override fun invoke(p1: StoryDetail?) {
        onDetailLoaded(p1)
    }
}
