/*
 * Holds a topic's name and header picture, both nullable.
 */
package com.fx.alife.bean

/**
 * Header of a topic page.
 */
class TopicDetailBean {
    var topicName: String? = null
    var headPic: String? = null
}
