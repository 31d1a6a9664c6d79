// Stand-in for WorkManager's foreground-info request: l its future, o the worker.
package o4

class o_2(val o: androidx.work.ListenableWorker) {
    val l = p4.k_2()
}
