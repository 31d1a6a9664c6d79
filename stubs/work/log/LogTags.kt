// Stand-in for WorkManager's log tags.
package work.log

object LogTags {
    const val TAG = "ConstraintTrackingWorker"
}
