// Stand-in for WorkManager's marker of a cancelled future.
package work.future

class CancelledFuture
