/*
 * TipView's retry, continue and stop buttons call onRetryPlay, onContinuePlay and onStopPlay.
 */
package com.torrerex.njia_lib_video.video.subtip.tipview

/**
 * Buttons of the player's tips.
 */
interface OnTipClickListener {
    /** Go on playing over mobile data. */
    fun onContinuePlay()

    /** Do not play over mobile data. */
    fun onStopPlay()

    /** Try again after an error. */
    fun onRetryPlay()

    /** Play again from the start. */
    fun onReplay()

    fun onRefreshSts()
}
