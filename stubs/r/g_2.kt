// Stand-in for Guava's abstract future: a value slot set once by compare-and-set, then listeners run.
package r

import java.util.concurrent.Executor

open class g_2 : l6.b_2 {
    /** The outcome: a value, [r_3] for null, a [Failure] or a cancelled marker. */
    @Volatile
    override var l: Any? = null
    private val listeners = ArrayList<Runnable>()

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (l == null) return Unit.also { listeners.add { executor.execute(listener) } }
        }
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean) = set(p4.a_2())

    /** Sets the outcome if none is set yet, then runs the listeners. */
    fun set(value: Any?) = q.g(this, null, value ?: r_3).also { if (it) d(this) }

    class Failure(val cause: Throwable)

    /** Compare-and-set of the slot. */
    object q {
        fun g(future: g_2, expect: Any?, update: Any?) = synchronized(future) {
            (future.l === expect).also { if (it) future.l = update }
        }
    }

    companion object {
        val r_3 = Any()

        /** Runs the listeners of a future just set. */
        fun d(future: g_2) = synchronized(future) { future.listeners.toList().also { future.listeners.clear() } }
            .forEach(Runnable::run)
    }
}
