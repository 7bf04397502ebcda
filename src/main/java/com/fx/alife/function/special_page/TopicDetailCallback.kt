/*
 * Forwards a topic-detail result, null included, to an optional callback, or does nothing without
 * one.
 */
package com.fx.alife.function.special_page

import com.fx.alife.bean.TopicDetailBean

class TopicDetailCallback(private val callback: ((TopicDetailBean?) -> Unit)?): (TopicDetailBean?)-> Unit {
    override fun invoke(p1: TopicDetailBean?) {
        callback?.invoke(p1)
    }
}
