/*
 * Callbacks to show quality choices for a clicked view, marking the current one, and to hide them.
 */
package com.torrerex.njia_lib_video.video.listener

import android.view.View
import com.torrerex.njia_lib_video.video.quality.QualityItem

interface OnQualityBtnClickListener {
    fun onQualityBtnClick(v: View, qualities: List<QualityItem>, currentQuality: String)
    fun onHideQualityView()
}
