// Stand-in for WorkManager's settable future: completed once with a value, a failure, a
// cancellation or another future's outcome.
package p4

import java.util.concurrent.Executor

class k_2 : l6.b_2 {
    @Volatile
    override var l: Any? = null
        private set
    private var done = false
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    val result: Any? get() = l

    fun i(value: Any?) = complete(value)

    fun j(throwable: Throwable) = complete(Failure(throwable))

    /** Takes [future]'s outcome once it has one. */
    fun k(future: l6.b_2?) = future!!.addListener({ complete(future.l) }, Runnable::run)

    override fun cancel(mayInterruptIfRunning: Boolean) = complete(a_2())

    fun complete(value: Any?): Boolean {
        val ready = synchronized(this) {
            if (done) return false
            done = true
            l = value
            listeners.toList().also { listeners.clear() }
        }
        for ((listener, executor) in ready) executor.execute(listener)
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (!done) return Unit.also { listeners.add(listener to executor) }
        }
        executor.execute(listener)
    }

    class Failure(val cause: Throwable)
}
