/*
 * Base for per-process startup work. The no-argument constructor targets "any", which isAnyProcess
 * detects, and subclasses implement initProcess.
 */
package app.process

import android.app.Application

abstract class AppProcessInit(val process: String) {

    companion object{
        const val DEFAULT_PROCESS = "any"
    }

    constructor(): this(DEFAULT_PROCESS)

    abstract fun initProcess(app: Application)

    fun isAnyProcess() = process.equals(DEFAULT_PROCESS)
}
