/*
 * Tracks the most recently started activity and logs when the app moves to the foreground or
 * background. The constructor registers activity callbacks on the application. Each
 * onActivityStarted stores the activity in the companion's currentActivity and logs its class
 * name. onAppForeground and onAppBackground log a timestamp when the lifecycle this observer is
 * added to reaches ON_START or ON_STOP.
 */
package com.fx.alife.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.paging.LogUtils

/**
 * 进程观察者
 */
@RequiresApi(21)
class ProcessObserver constructor(application: Application): LifecycleObserver {

    private val TAG = "ProcessObserver"

    /**
     * Companion fields are shared by every instance, so constructing a second observer registers a
     * second set of callbacks that write to the same currentActivity.
     */
    companion object{
        const val STATE_FOREGROUND = 0 // 前台
        const val STATE_BACKGROUND = 1 // 后台
        var currentState: Int = STATE_FOREGROUND // 默认为前台

        /**
         * Holds the last activity to start and keeps it until another one starts; nothing in this
         * class clears it.
         */
        var currentActivity:Activity?=null
    }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                LogUtils.instance.logTagged(TAG,"类名："+activity.javaClass.simpleName)
                currentActivity = activity
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

    }

    /**
     * 应用程序在前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground(owner: LifecycleOwner) {
        LogUtils.instance.logTagged(TAG,"前台, 触发时间点:" + System.currentTimeMillis())

    }

    /**
     * 应用程序在后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground(owner: LifecycleOwner) {
        LogUtils.instance.logTagged(TAG,"后台, 触发时间点:" + System.currentTimeMillis())


    }
}
