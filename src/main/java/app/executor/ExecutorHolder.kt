package app.executor

import java.util.concurrent.Executor

/** Queues tasks on its own [executor]. */
class ExecutorHolder(private val executor: Executor) : app.queue.ExecutorQueue {
    override fun enqueue(task: Runnable) = executor.execute(task)
}
