package com.aliyun.sls.android.producer;

import android.content.Context;

/**
 * Stand-in for the Aliyun log producer's (com.aliyun.sls, not served) configuration: keeps where
 * the logs go (endpoint, project, logstore) and their topic and source. The packet, buffer,
 * thread, timeout and persistence settings tune the SDK's native sender, which this stand-in does
 * not have, so they are accepted and ignored.
 */
public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    String topic;
    String source;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
            String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || endpoint.isEmpty() || project == null || project.isEmpty()
                || logstore == null || logstore.isEmpty()) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPacketLogBytes(int value) {
    }

    public void setPacketLogCount(int value) {
    }

    public void setPacketTimeout(int value) {
    }

    public void setMaxBufferLimit(int value) {
    }

    public void setSendThreadCount(int value) {
    }

    public void setConnectTimeoutSec(int value) {
    }

    public void setSendTimeoutSec(int value) {
    }

    public void setDestroyFlusherWaitSec(int value) {
    }

    public void setDestroySenderWaitSec(int value) {
    }

    public void setCompressType(int value) {
    }

    public void setNtpTimeOffset(int value) {
    }

    public void setMaxLogDelayTime(int value) {
    }

    public void setDropDelayLog(int value) {
    }

    public void setDropUnauthorizedLog(int value) {
    }

    public void setCallbackFromSenderThread(boolean value) {
    }

    public void setPersistent(int value) {
    }

    public void setPersistentFilePath(String value) {
    }

    public void setPersistentForceFlush(int value) {
    }

    public void setPersistentMaxFileCount(int value) {
    }

    public void setPersistentMaxFileSize(int value) {
    }

    public void setPersistentMaxLogCount(int value) {
    }
}
