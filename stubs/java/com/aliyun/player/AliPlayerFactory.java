/*
 * Builds a player whose calls only change a state field and fire listeners, unlike the Aliyun
 * SDK's player, which acts on every call: display, redraw, scaling, caching and mute calls are
 * ignored here. The loading, snapshot and track-change listeners are dropped when set, so they are
 * never called.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun player's AliPlayerFactory (not served; the real player decodes and
 * draws natively). The player it makes decodes and draws nothing: it takes a UrlSource and goes
 * through the player's states with the real listener order, on the main looper:
 * prepare -> (posted) prepared + onPrepared (+ start when auto-play is on, with AutoPlayStart);
 * start -> started + onRenderingStart (first start after prepare) and CurrentPosition ticks;
 * pause/stop -> paused/stopped; seekTo -> (posted) onSeekComplete; when the position reaches the
 * duration -> completion + onCompletion (or LoopingStart and round again when looping), or
 * explicitly through {@link StandInPlayer#complete()}. The position runs on SystemClock.uptimeMillis
 * and every source reports {@link StandInPlayer#durationMs}; a seek made before prepare is where
 * playback starts, and a source prepared again after it finished starts from 0.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    public static class StandInPlayer implements AliPlayer {
        /** The length every source reports, in ms (nothing is read from the source). */
        public static long durationMs = 15_000;
        static final long TICK_MS = 500;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable tick = this::tick;
        private final Runnable prepareDone = this::prepareDone;
        private OnPreparedListener onPrepared;
        private OnRenderingStartListener onRenderingStart;
        private OnErrorListener onError;
        private OnStateChangedListener onStateChanged;
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private OnSeekCompleteListener onSeekComplete;
        private UrlSource source;
        private MediaInfo mediaInfo;
        private PlayerConfig config = new PlayerConfig();
        private int state = idle;
        private long position;
        private long startedAt;
        private boolean autoPlay;
        private boolean loop;
        private boolean rendered;
        private float volume = 1f;

        public int getState() {
            return state;
        }

        public String getUri() {
            return source == null ? null : source.getUri();
        }

        /** The position in ms: it runs while started and stops at the duration. */
        public long getCurrentPosition() {
            if (state != started) return position;
            return Math.min(getDuration(), position + SystemClock.uptimeMillis() - startedAt);
        }

        @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
        @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }
        @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
        @Override public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }
        @Override public void setOnSnapShotListener(OnSnapShotListener l) { }
        @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
        @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
        @Override public void setOnTrackChangedListener(OnTrackChangedListener l) { }
        @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }

        /** A seek made before this is kept as the start position of the new source. */
        @Override
        public void setDataSource(UrlSource source) {
            halt();
            this.source = source;
            mediaInfo = null;
            setState(initalized);
        }

        @Override
        public void prepare() {
            halt();
            if (source == null || source.getUri() == null || source.getUri().trim().isEmpty()) {
                handler.post(() -> {
                    setState(error);
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(ErrorCode.ERROR_DATASOURCE_EMPTY);
                    info.setMsg("no data source");
                    if (onError != null) onError.onError(info);
                });
                return;
            }
            handler.post(prepareDone);
        }

        private void prepareDone() {
            mediaInfo = new MediaInfo();
            mediaInfo.setDuration((int) durationMs);
            // a seek made before prepare is the start; a finished source starts over
            if (position >= durationMs) position = 0;
            rendered = false;
            setState(prepared);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay && state == prepared) {
                run();
                info(InfoCode.AutoPlayStart, 0);
            }
        }

        @Override
        public void start() {
            if (state == completion) position = 0;
            if (state == prepared || state == paused || state == completion) run();
        }

        private void run() {
            startedAt = SystemClock.uptimeMillis();
            setState(started);
            if (!rendered) {
                rendered = true;
                if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            }
            scheduleTick();
        }

        @Override
        public void pause() {
            if (state != started && state != prepared) return;
            position = getCurrentPosition();
            handler.removeCallbacks(tick);
            setState(paused);
        }

        @Override
        public void stop() {
            if (state < prepared || state == stopped || state == error) {
                handler.removeCallbacks(prepareDone);
                return;
            }
            position = getCurrentPosition();
            halt();
            setState(stopped);
        }

        /** Ends playback now, as when the duration elapses (no loop). */
        public void complete() {
            if (state != started && state != paused && state != prepared) return;
            handler.removeCallbacks(tick);
            position = getDuration();
            setState(completion);
            if (onCompletion != null) onCompletion.onCompletion();
        }

        @Override
        public void reset() {
            halt();
            source = null;
            mediaInfo = null;
            position = 0;
            setState(idle);
        }

        @Override
        public void release() {
            halt();
            onPrepared = null;
            onRenderingStart = null;
            onError = null;
            onStateChanged = null;
            onCompletion = null;
            onInfo = null;
            onSeekComplete = null;
            source = null;
            mediaInfo = null;
            state = idle;
        }

        @Override
        public void seekTo(int target, SeekMode mode) {
            long p = Math.max(0, target);
            if (mediaInfo != null) p = Math.min(p, getDuration());
            position = p;
            if (state == started) {
                startedAt = SystemClock.uptimeMillis();
                handler.removeCallbacks(tick);
                scheduleTick();
            }
            if (source == null) return;
            handler.post(() -> {
                if (onSeekComplete != null) onSeekComplete.onSeekComplete();
            });
        }

        @Override
        public long getDuration() {
            return mediaInfo == null ? 0 : durationMs;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        private void tick() {
            if (state != started) return;
            long p = getCurrentPosition();
            info(InfoCode.CurrentPosition, p);
            // The buffered position is always reported as the whole duration here, while the real
            // player reports how far it has actually buffered.
            info(InfoCode.BufferedPosition, getDuration());
            if (p < getDuration()) {
                scheduleTick();
            } else if (loop) {
                position = 0;
                startedAt = SystemClock.uptimeMillis();
                info(InfoCode.LoopingStart, 0);
                scheduleTick();
            } else {
                complete();
            }
        }

        private void scheduleTick() {
            handler.postDelayed(tick, Math.max(0, Math.min(TICK_MS, getDuration() - getCurrentPosition())));
        }

        private void halt() {
            handler.removeCallbacks(tick);
            handler.removeCallbacks(prepareDone);
        }

        private void setState(int newState) {
            state = newState;
            if (onStateChanged != null) onStateChanged.onStateChanged(newState);
        }

        private void info(InfoCode code, long value) {
            if (onInfo == null) return;
            InfoBean bean = new InfoBean();
            bean.setCode(code);
            bean.setExtraValue(value);
            onInfo.onInfo(bean);
        }

        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public void redraw() { }
        @Override public void setCacheConfig(CacheConfig config) { }
        @Override public PlayerConfig getConfig() { return config; }
        @Override public void setConfig(PlayerConfig config) { this.config = config; }
        @Override public void setScaleMode(ScaleMode mode) { }
        @Override public float getVolume() { return volume; }
        /**
         * The volume is only stored and read back, since no sound is played.
         */
        @Override public void setVolume(float volume) { this.volume = volume; }
        @Override public void setMute(boolean mute) { }
        @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        @Override public void setLoop(boolean loop) { this.loop = loop; }
    }
}
