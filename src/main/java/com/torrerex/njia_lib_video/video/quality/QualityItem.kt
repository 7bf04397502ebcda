package com.torrerex.njia_lib_video.video.quality

/**
 * One source of a video: its quality name and the URL to play.
 */
class QualityItem(var name: String? = null, var path: String? = null)
