// Stand-in for WorkManager's cancelled-future marker.
package p4

typealias a_2 = work.future.CancelledFuture
