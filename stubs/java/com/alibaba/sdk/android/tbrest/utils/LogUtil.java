package com.alibaba.sdk.android.tbrest.utils;

import android.util.Log;

/**
 * Stand-in for the Aliyun REST SDK's logger (com.aliyun.ams:alicloud-android-rest, not served
 * from Maven Central): the member the app calls, writing to the Android log.
 */
public final class LogUtil {
    private static final String TAG = "tbrest";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
