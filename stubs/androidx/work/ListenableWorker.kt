// Stand-in for WorkManager's worker base: the context and parameters a worker runs with.
package androidx.work

import android.content.Context

abstract class ListenableWorker(val applicationContext: Context, val params: WorkerParameters) {
    val id get() = params.id
    val inputData get() = params.inputData
    val backgroundExecutor get() = params.backgroundExecutor
    val workerFactory get() = params.workerFactory

    abstract fun startWork(): l6.b_2

    open fun getForegroundInfoAsync(): l6.b_2 =
        p4.k_2().also { it.j(IllegalStateException("No foreground info")) }
}
