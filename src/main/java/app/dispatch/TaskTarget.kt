package app.dispatch

/** Queues tasks and runs them, in order, when flushed. */
class TaskTarget {
    val queue = java.util.ArrayDeque<Runnable>()

    fun flush() {
        while (true) (synchronized(queue) { queue.poll() } ?: return).run()
    }
}
