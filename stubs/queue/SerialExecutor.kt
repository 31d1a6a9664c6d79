// Stand-in for a serial executor: runs queued jobs one at a time on a backing executor.
package queue

import java.util.concurrent.Executor
import jobs.QueuedJob

class SerialExecutor(private val backing: Executor) {
    val tasks = java.util.ArrayDeque<QueuedJob>()
    @Volatile
    var active: QueuedJob? = null

    /** Takes the next queued job, if any, as the active one and runs it. */
    fun scheduleNext() = synchronized(tasks) {
        active = tasks.poll()
        active?.let(backing::execute)
    }
}
