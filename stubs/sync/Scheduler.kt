// Stand-in for a sync library's LIFO scheduler: pending work, newest first, and its executor.
package sync

class Scheduler(val executor: Any?) {
    val pending = java.util.ArrayDeque<Runnable>()
}
