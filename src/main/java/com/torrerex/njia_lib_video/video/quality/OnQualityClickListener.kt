/*
 * QualityView calls this after hiding its list, always with a non-null item.
 */
package com.torrerex.njia_lib_video.video.quality

/**
 * A source picked in the quality list.
 */
interface OnQualityClickListener {
    fun onQualityClick(item: QualityItem?)
}
