// Stand-in for a serial executor's job: does its work, then lets the executor run the next one.
package jobs

import queue.SerialExecutor

abstract class QueuedJob : Runnable {
    var executor: SerialExecutor? = null

    abstract fun work()

    override fun run() {
        try {
            work()
        } finally {
            executor?.scheduleNext()
        }
    }
}
