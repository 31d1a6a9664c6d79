// Stand-in for WorkManager's logger: logs at or above its level.
package work.core

import android.util.Log

class WorkLogger(@JvmField val level: Int) {
    fun warn(tag: String, message: String) {
        if (level <= Log.WARN) Log.w(tag, message)
    }

    fun debug(tag: String, message: String) {
        if (level <= Log.DEBUG) Log.d(tag, message)
    }

    companion object {
        private val logger = WorkLogger(Log.DEBUG)

        fun get() = logger
    }
}
