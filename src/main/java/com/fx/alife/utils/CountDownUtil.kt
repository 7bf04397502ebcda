/*
 * Runs a whole-second countdown, reports each tick to a CountDownListener as day, hour, minute and
 * second strings, and then reports completion. start builds a fresh CountdownHelper from the
 * seconds given, cancelling any earlier one. Each tick turns the remaining milliseconds into
 * seconds for liveDescCountTime to split and pad. The helper is cancelled when the owning
 * activity's lifecycle reaches onDestroy.
 */
package com.fx.alife.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.CountdownHelper

/**
 * 倒计时工具类
 */

class CountDownUtil(activity: AppCompatActivity) {
    private var countDownTimer: CountdownHelper? = null

    init {
        activity::class.java.name
        activity.apply {
            // Tying cancel to onDestroy stops ticks from reaching a listener that belongs to a
            // destroyed activity.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    cancel()
                }
            })
        }
    }

    /**
     * 将剩余秒数拆分为天、时、分、秒
     */
    private fun liveDescCountTime(e: Long, listener: CountDownListener?=null) {
        // One second is subtracted before splitting, so e = 90061 gives l = 90060, which becomes
        // days "1", hours "01", minutes "01" and seconds "00".
        val l: Long = e -1
        val allSeconds = l % 60
        val allMinutes = l / 60 % 60
        val allHours = l / 60 / 60 % 24
        val allDays = l / 60 / 60 / 24
        val seconds: String
        val minutes: String
        val hours: String
        val days: String
        if (allDays>0) {
            days= if (allDays > 0) allDays.toString() else "0"
        }else{
            days ="0"
        }

        // Hours, minutes and seconds are zero-padded to two digits, so 7 becomes "07", while days
        // stay unpadded; a zero or negative part becomes "00".
        hours = if (allHours > 0) { //小时
            if (allHours > 9) "" + allHours else if (allHours > 0) "0$allHours" else "00"
        } else {
            "00"

        }
        minutes = if (allMinutes > 9) "" + allMinutes else if (allMinutes > 0) "0$allMinutes" else "00"
        seconds = if (allSeconds > 9) "" + allSeconds else if (allSeconds > 0) "0$allSeconds" else "" + "00"
        listener?.onTick(days,hours,minutes,seconds)
    }


    fun cancel() {
        countDownTimer?.cancel()
    }

    /**
     * 开启倒计时
     */
    fun start(countDownTime: Long, listener: CountDownListener?=null) {
        // A zero or negative duration returns at once, with neither onTick nor onFinish called.
        if(countDownTime<=0){
            return
        }
        // Cancelling the old helper first keeps two countdowns from ticking at the same time.
        countDownTimer?.cancel()
        countDownTimer = CountdownHelper()
        countDownTimer?.setMillisInFuture(countDownTime * 1000)
            ?.setInterval(1000)
            ?.setTickListener { millisUntilFinished ->
                val seconds = (millisUntilFinished / 1000)
                liveDescCountTime(seconds, listener)
            }
            ?.setFinishListener {
               listener?.onFinish()
            }
            ?.start()
    }


    interface CountDownListener {

        /**
         * 天时分秒
         */
        fun onTick(days: String, hours: String, min: String, seconds: String) {}

        /**
         * 完成倒计时
         */
        fun onFinish() {}
    }


}
