/*
 * Pauses a VodPlayerView in two steps: message 0 arms a pending pause, and a later message 1 calls
 * onPause only if the pause is armed and the view is still reachable, then disarms it. The view is
 * held through a WeakReference, so queued messages do not keep it alive.
 */
package com.torrerex.njia_lib_video.video.utils;

import android.os.Handler;
import android.os.Message;

import com.torrerex.njia_lib_video.video.VodPlayerView;

import java.lang.ref.WeakReference;

public class VodPlayerLoadEndHandler extends Handler {
    public WeakReference<VodPlayerView> weakReference;
    public boolean intentPause = false;

    public VodPlayerLoadEndHandler(VodPlayerView videoConsultRoomActivity) {
        weakReference = new WeakReference<>(videoConsultRoomActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            intentPause = true;
        }
        if (msg.what == 1) {
            VodPlayerView videoConsultRoomActivity = weakReference.get();
            if (videoConsultRoomActivity != null && intentPause) {
                videoConsultRoomActivity.onPause();
                intentPause = false;
            }
        }
    }
}
