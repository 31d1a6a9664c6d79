// Stand-in for WorkManager's coroutine worker: a() cancels its job once its future is cancelled.
package androidx.work

import android.content.Context

open class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    val future = p4.k_2()
    @Volatile var jobCancelled = false

    override fun startWork(): l6.b_2 = future.also { it.addListener(app.dispatch.TaskRunnable(this, 13), Runnable::run) }

    companion object {
        fun a(worker: CoroutineWorker) {
            if (worker.future.l is p4.a_2) worker.jobCancelled = true
        }
    }
}
