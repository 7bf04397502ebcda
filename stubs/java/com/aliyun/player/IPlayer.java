/*
 * This stub declares only part of the Aliyun player's IPlayer, so code written against it can use
 * none of the real interface's other calls and listeners.
 */
package com.aliyun.player;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun ApsaraVideo player's IPlayer (com.aliyun.sdk.android:AliyunPlayer, not
 * served, native): the states, modes, listeners and calls the njia_lib_video module uses.
 * The working part is in AliPlayerFactory.
 */
public interface IPlayer {
    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    enum SeekMode { Accurate, Inaccurate }

    interface OnPreparedListener { void onPrepared(); }

    interface OnRenderingStartListener { void onRenderingStart(); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float kbps);

        void onLoadingEnd();
    }

    interface OnStateChangedListener { void onStateChanged(int newState); }

    interface OnSnapShotListener { void onSnapShot(Bitmap bitmap, int width, int height); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnSeekCompleteListener { void onSeekComplete(); }

    void setOnPreparedListener(OnPreparedListener l);

    void setOnRenderingStartListener(OnRenderingStartListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnLoadingStatusListener(OnLoadingStatusListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnSnapShotListener(OnSnapShotListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnTrackChangedListener(OnTrackChangedListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int position, SeekMode mode);

    long getDuration();

    MediaInfo getMediaInfo();

    void setDisplay(SurfaceHolder holder);

    void redraw();

    void setCacheConfig(CacheConfig config);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setScaleMode(ScaleMode mode);

    float getVolume();

    void setVolume(float volume);

    void setMute(boolean mute);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);
}
