package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Aliyun log producer (com.aliyun.sls, not served; its sender is native and
 * posts to Aliyun): addLog stamps the log with the config's topic and source and keeps it in an
 * in-process list of sent logs (sentLogs()), then reports LOG_PRODUCER_OK to the callback.
 */
public class LogProducerClient {
    private static final List<Log> SENT = Collections.synchronizedList(new ArrayList<>());

    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        if (config.topic != null) {
            log.putContent("__topic__", config.topic);
        }
        if (config.source != null) {
            log.putContent("__source__", config.source);
        }
        SENT.add(log);
        if (callback != null) {
            callback.onCall(LogProducerResult.LOG_PRODUCER_OK.ordinal(), null, null,
                    log.getContent().toString().length(), 0);
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    /** The logs sent so far in this process, oldest first. */
    public static List<Log> sentLogs() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
