/*
 * A single 56dp ImageView centred in the frame. Its click goes to the OnBtnClickListener, and
 * updatePlayBtn sets its icon, so the owner must call that whenever the play state changes.
 */
package com.torrerex.njia_lib_video.video.subtip.playbtn

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener

/**
 * Big play/pause button in the middle of the player.
 */
class PlayBtnView(context: Context) : FrameLayout(context) {
    private val button = ImageView(context)
    private var listener: OnBtnClickListener? = null

    init {
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(button, LayoutParams(size, size, Gravity.CENTER))
        button.setOnClickListener { listener?.onBtnClick() }
        // Starts visible with the play icon.
        updatePlayBtn(false)
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.listener = listener
    }

    /** Shows pause while playing, play otherwise. */
    fun updatePlayBtn(isPlaying: Boolean) {
        button.setImageResource(if (isPlaying) R.drawable.video_ic_pause else R.drawable.video_ic_play)
        // Every icon update also makes the button visible again, undoing hide.
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
