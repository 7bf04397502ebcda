/*
 * Reports any failure to the optional consumer as a null detail and ignores the Throwable.
 */
package com.fx.alife.function.weekly_promotion

import com.fx.alife.bean.StoryDetail

class DetailErrorCallback(private val method: ((StoryDetail?) -> Unit)?) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        method?.invoke(null)
    }

}
