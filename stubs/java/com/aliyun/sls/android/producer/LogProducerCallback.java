package com.aliyun.sls.android.producer;

/** Stand-in for the Aliyun log producer's (not served) send result callback. */
public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
