// Stand-in for a LIFO scheduler's job: runs the scheduler's newest pending work.
package jobs

import sync.Scheduler

class ScheduledJob(val scheduler: Scheduler) : QueuedJob() {
    override fun work() {
        synchronized(scheduler.pending) { scheduler.pending.pollLast() }?.run()
    }
}
