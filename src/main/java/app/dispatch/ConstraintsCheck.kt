package app.dispatch

import androidx.work.impl.workers.ConstraintTrackingWorker
import work.runtime.Trackers
import work.runtime.WorkSpec

/** Checks work specs' constraints against [trackers]; marks [worker] unmet when one stops holding. */
class ConstraintsCheck(private val trackers: Trackers, private val worker: ConstraintTrackingWorker) {
    @Volatile
    private var specs = emptyList<WorkSpec>()

    fun setConstraints(specs: List<Any?>) {
        this.specs = specs.map { it as WorkSpec }
        trackers.listeners.add(Runnable {
            if (this.specs.any { !trackers.meet(it.constraints) }) synchronized(worker.m) { worker.n = true }
        })
    }

    fun areConstraintsMet(id: String) = specs.filter { it.id == id }.all { trackers.meet(it.constraints) }
}
