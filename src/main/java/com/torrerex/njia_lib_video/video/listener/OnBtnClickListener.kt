/*
 * Single callback fired on a button click, taking no arguments.
 */
package com.torrerex.njia_lib_video.video.listener

interface OnBtnClickListener {
    fun onBtnClick()
}
