/*
 * Countdown builder around CountDownTimer: the setters store the total duration, tick interval and
 * listeners, and start creates a CountdownTicker from them on first use, then runs it. The ticker
 * forwards each tick and the finish to the stored listeners. Settings changed after the ticker
 * exists do not reach it until createTimer runs again, because start only creates one when timer
 * is null.
 */
package app.util2;

import android.os.CountDownTimer;

/**
 * 处理倒计时Timer
 */

public class CountdownHelper {
    /**
     * 总时长
     */
    public long millisInFuture = 0;
    /**
     * 间隔时间
     */
    public long interval;
    public static final long ONE_SECOND = 1000;
    public FinishListener finishListener;
    public TickListener tickListener;
    /**
     * Null until createTimer runs; start and createTimer are the only places that set it.
     */
    public CountdownTicker timer;

    /**
     * Forwards CountDownTimer callbacks to optional listeners and skips any that are null.
     */
    public static class CountdownTicker extends CountDownTimer {
        public FinishListener finishListener;
        public TickListener tickListener;

        public CountdownTicker(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setFinishListener(FinishListener finishListener) {
            this.finishListener = finishListener;
        }

        public void setTickListener(TickListener tickListener) {
            this.tickListener = tickListener;
        }

        @Override
        public void onFinish() {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tickListener != null) {
                tickListener.onTick2(millisUntilFinished);
            }
        }
    }

    public interface TickListener {
        void onTick2(long millis);
    }

    public interface FinishListener {
        void onFinish();
    }

    public static CountdownHelper create() {
        return new CountdownHelper();
    }

    public CountdownHelper() {

    }

    /**
     * 停止
     */
    public void cancel() {
        // Cancelling keeps the timer, so a later start reuses it and counts down again from the
        // full duration.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void createTimer() {
        // Any running timer is cancelled first, so two timers never fire into the same listeners.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A missing or non-positive interval becomes the total plus one second; for example a
        // total of 5000 gives 6000. That is longer than the whole countdown, so there are few or
        // no ticks before the finish, and the value is written back to the field.
        if (interval <= 0) {
            interval = millisInFuture + ONE_SECOND;
        }
        timer = new CountdownTicker(millisInFuture, interval);
        timer.setTickListener(tickListener);
        timer.setFinishListener(finishListener);
    }

    /**
     * 间隔时间
     */
    public CountdownHelper setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * 设置结束监听
     */
    public CountdownHelper setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /**
     * 设置总共时长
     */
    public CountdownHelper setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountdownHelper setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public void start() {
        // A timer is only created here when none exists, so the settings in use are the ones
        // present at the first start or the last createTimer.
        if (timer == null) {
            createTimer();
        }
        timer.start();
    }

}
