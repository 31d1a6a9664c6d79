// Stand-in for a sync library's session: holds its scheduler.
package sync

class SyncSession(val scheduler: Scheduler)
