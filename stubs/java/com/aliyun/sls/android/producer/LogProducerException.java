package com.aliyun.sls.android.producer;

/** Stand-in for the Aliyun log producer's (not served) configuration error. */
public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
