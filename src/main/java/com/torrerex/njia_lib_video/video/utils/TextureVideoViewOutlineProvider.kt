/*
 * Supplies a rounded rectangle that covers the whole view, so a view that clips to its outline
 * shows corners of radius px.
 */
package com.torrerex.njia_lib_video.video.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the corners of the video view by radius px.
 */
class TextureVideoViewOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's current size on each query, so the shape follows layout changes.
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
