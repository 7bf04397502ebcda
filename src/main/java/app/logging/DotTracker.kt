/*
 * Collects analytics events through a fluent call chain and hands them to an Aliyun log producer
 * client. obtain() and its aliases reset the event state and return one cached tracker. The event
 * name, extras and log record live in the companion, so every tracker object and every thread
 * shares them. The event and param calls fill that state, and send() turns it into JSON and adds
 * it to a producer built on the first send.
 */
package app.logging

import android.annotation.SuppressLint
import android.content.Context
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.google.gson.Gson
import com.fx.alife.ALifeApplication
import java.io.File
import java.lang.ref.WeakReference

class DotTracker {
    companion object {
        private const val endpoint = "cn-hangzhou.log.aliyuncs.com"
        private const val project = "mobile-data-acquisition"
        private const val accessKeyId = "YOUR_ACCESS_KEY_ID"
        private const val accessKeySecret = "YOUR_ACCESS_KEY_SECRET"
        private val sourceLazy = lazy { "ilu-mobile" }
        /**
         * Extras of the current event, replaced by an empty map on each obtain(); send() writes
         * them as one JSON string under eventType when any are present.
         */
        private var extras: HashMap<String, Any>? = null

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DotTracker? = null
        /**
         * Holds the tracker weakly; obtain() copies it into instance, whose strong reference keeps
         * the same object alive for later calls.
         */
        private var instanceRef: WeakReference<DotTracker>? = null
        /**
         * Log record of the current event, replaced on each obtain(); send() puts the event JSON
         * into it under content.
         */
        private var logClient: Log? = null
        /**
         * Made on the first send that has a context and reused afterwards; read and written only
         * under the companion's lock.
         */
        private var producer: LogProducerClient? = null
        private var eventName: String = ""


        /**
         * Called from the producer's result callback; dealData is the JSON of the event whose send
         * created the producer, since the lambda captured it then.
         */
        private fun logCallback(
            dealData: String,
            resultCode: Int,
            requestId: String?,
            errorMessage: String?,
            logBytes: Int,
            compressedBytes: Int
        ) {
            val result = String.format(
                "%s %s %s %s %s",
                LogProducerResult.fromInt(resultCode), requestId, errorMessage, logBytes, compressedBytes
            )
        }

        private fun readSource(): String {
            return sourceLazy.value
        }

        /**
         * Every call resets the shared event name, extras and log record, so each chain must reach
         * send() before the next obtain().
         */
        // The entry points callers use under other names: each is obtain() with the app's context,
        // without which send() has nowhere to go.
        private fun tracker(): DotTracker = obtain().withContext(ALifeApplication.instance)
        fun instance(): DotTracker = tracker()
        fun getInstance(): DotTracker = tracker()
        fun get(): DotTracker = tracker()
        fun create(): DotTracker = tracker()
        fun builder(): DotTracker = tracker()
        fun newTracker(): DotTracker = tracker()

        /**
         * The event state is reset before the lock is taken, then the cached tracker is returned,
         * built on the first call; a fresh DotTracker() comes back only if the weak reference was
         * cleared before being read.
         */
        fun obtain(): DotTracker {
            eventName = ""
            logClient = Log()
            extras = HashMap()
            return synchronized(this) {
                if (instance == null) {
                    if (instanceRef?.get() == null) {
                        instanceRef = WeakReference(DotTracker())
                    }
                    instance = instanceRef?.get()
                }
                instance ?: DotTracker()
            }
        }
    }

    private var context: Context? = null
    private var listener: ExtraPropsProvider? = null

    /**
     * Empty values are dropped and a repeated key keeps the last value; before any obtain() extras
     * is null and nothing is stored.
     */
    fun putExtra(key: String, value: String): DotTracker {
        extras?.let {
            if (value.isNotEmpty()) {
                it[key] = value
            }
        }
        return this
    }

    fun send() {
        try {
            val map = HashMap<String, String?>()
            map["eventName"] = eventName
            // Listener properties are added after eventName, so a listener key eventName replaces
            // it, while eventType, written next, overrides a listener's eventType.
            listener?.getExtraProperties()?.let {
                if (it.isNotEmpty()) map.putAll(it)
            }
            if (!extras.isNullOrEmpty()) {
                map["eventType"] = Gson().toJson(extras)
            }
            // For an event click with extra id=3 the content holds eventName click and eventType
            // {"id":"3"}, the extras nested as a string rather than an object.
            val dealData = Gson().toJson(map)
            logClient?.putContent("content", dealData)
            // Without a context nothing is sent; one producer client is made and shared by every
            // send.
            if (context != null) {
                // This is the same lock obtain() uses, so two first sends cannot each build and
                // store a producer.
                val mLogProducer = synchronized(DotTracker) {
                    // If building throws, nothing is stored, the catch below drops this event and
                    // the next send tries again.
                    producer ?: buildConfig()?.let { config ->
                        LogProducerClient(config) { resultCode, requestId, errorMessage, logBytes, compressedBytes ->
                            DotTracker.logCallback(dealData, resultCode, requestId, errorMessage, logBytes, compressedBytes)
                        }.also { producer = it }
                    }
                }
                mLogProducer?.addLog(logClient, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * All six aliases write the shared event name through withEvent().
     */
    fun event(event: String): DotTracker = withEvent(event)
    fun setEvent(event: String): DotTracker = withEvent(event)
    fun setEventName(event: String): DotTracker = withEvent(event)
    fun setEventId(event: String): DotTracker = withEvent(event)
    fun setAction(event: String): DotTracker = withEvent(event)
    fun track(event: String): DotTracker = withEvent(event)

    /**
     * Values are stored via toString(); null becomes an empty string, which putExtra() drops.
     */
    fun param(key: String, value: Any?): DotTracker = putExtra(key, value?.toString() ?: "")
    fun put(key: String, value: Any?): DotTracker = param(key, value)
    fun addParam(key: String, value: Any?): DotTracker = param(key, value)
    fun putParam(key: String, value: Any?): DotTracker = param(key, value)

    fun report() = send()
    fun track() = send()
    fun upload() = send()

    /** The tracker as callers reach it under the manager's names. */
    object TrackerManager {
        // The JVM name keeps this getter from clashing with the getInstance() function below, as
        // both would otherwise compile to getInstance().
        @get:JvmName("instance")
        val instance: DotTracker get() = getInstance()
        fun getInstance(): DotTracker = DotTracker.getInstance()
        fun create(): DotTracker = getInstance()
        fun builder(): DotTracker = getInstance()
        fun newEvent(): DotTracker = getInstance()
    }

    fun withContext(context: Context): DotTracker{
        this.context = context
        return this
    }

    /**
     * obtain() does not reset the listener, so its properties join every later event sent by the
     * cached tracker until it is replaced.
     */
    fun withListener(listener: ExtraPropsProvider): DotTracker {
        this.listener = listener
        return this
    }

    fun withEvent(event: String): DotTracker {
        eventName = event
        return this
    }

    @Throws(LogProducerException::class)
    private fun buildConfig(): LogProducerConfig? {
        return context?.let {
            val config = LogProducerConfig(it, endpoint, project, readSource(), accessKeyId, accessKeySecret)
            config.setTopic("ilu-topic")
            config.setSource("ilu_source")
            config.setPacketLogBytes(1024 * 1024)
            config.setPacketLogCount(1024)
            config.setPacketTimeout(3000)
            config.setMaxBufferLimit(64 * 1024 * 1024)
            config.setSendThreadCount(1)
            config.setConnectTimeoutSec(10)
            config.setSendTimeoutSec(10)
            config.setDestroyFlusherWaitSec(2)
            config.setDestroySenderWaitSec(2)
            config.setCompressType(1)
            config.setNtpTimeOffset(3)
            config.setMaxLogDelayTime(604800)
            config.setDropDelayLog(0)
            config.setDropUnauthorizedLog(0)
            config.setCallbackFromSenderThread(false)
            config.setPersistent(0)
            config.setPersistentFilePath(
                context?.filesDir
                    .toString() + String.format("%slog_data.dat", File.separator)
            )
            config.setPersistentForceFlush(0)
            config.setPersistentMaxFileCount(10)
            config.setPersistentMaxFileSize(1024 * 1024)
            config.setPersistentMaxLogCount(64 * 1024)
            config
        }
    }


}

/** The same tracker under the event tracker's name. */
typealias EventTracker = DotTracker.TrackerManager
