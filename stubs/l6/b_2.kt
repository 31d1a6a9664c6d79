// Stand-in for Guava's ListenableFuture: an outcome that runs its listeners once it is set.
package l6

import java.util.concurrent.Executor

interface b_2 {
    /** The outcome once done, else null. */
    val l: Any?

    fun addListener(listener: Runnable, executor: Executor)

    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
