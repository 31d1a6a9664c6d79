// Stand-in for WorkManager's constraint-tracking worker: delegates to the worker its input names once the constraints are met.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

class ConstraintTrackingWorker(context: Context, val l: WorkerParameters) : ListenableWorker(context, l) {
    val m = Any()

    /** Set, under [m], once the constraints are no longer met. */
    @Volatile
    var n = false
    val o = p4.k_2()
    val future get() = o
    var delegate: ListenableWorker? = null

    override fun startWork(): l6.b_2 {
        backgroundExecutor.execute(app.dispatch.TaskRunnable(this, 22))
        return o
    }
}
