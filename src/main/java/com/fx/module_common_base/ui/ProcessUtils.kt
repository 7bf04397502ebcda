/*
 * On API 28 and later, compares the running process's name with the process name in the
 * application's manifest info; on older versions it defers to the imported isMainProcess
 * extension, aliased as readsMainProcess.
 */
package com.fx.module_common_base.ui

import android.app.Application
import android.os.Build
import h.i.c.ui.isMainProcess as readsMainProcess

/**
 * Whether this is the app's main process. From API 28 the process name comes from the framework;
 * before that it is read from /proc as h.i.c.ui does.
 */
fun isMainProcess(app: Application): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName() == app.applicationInfo.processName
    } else {
        app.readsMainProcess()
    }
