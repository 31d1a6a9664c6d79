// Stand-in for WorkManager's synchronous worker: a() runs on the background executor.
package androidx.work

import android.content.Context

abstract class Worker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    val l = p4.k_2()

    /** Does the work and returns its result. */
    abstract fun a(): Any?

    override fun startWork(): l6.b_2 {
        backgroundExecutor.execute(app.task.TaskRunner(this, 4))
        return l
    }
}
