package app.dispatch

/** A follow-up task queued on a holder's executor; kind 5 notifies the holder's listeners. */
class ExecutorTask(@JvmField val holder: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) (holder as work.dependency.WorkSpecHolder).notifyListeners()
    }
}
