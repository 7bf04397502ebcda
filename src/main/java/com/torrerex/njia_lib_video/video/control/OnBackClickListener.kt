/*
 * One method with no arguments, so the listener learns only that back was pressed.
 */
package com.torrerex.njia_lib_video.video.control

/**
 * Back button of the control bar.
 */
interface OnBackClickListener {
    fun onClick()
}
