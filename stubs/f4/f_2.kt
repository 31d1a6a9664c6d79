// Stand-in for WorkManager's processor: f tells its callback that a work has run.
package f4

class f_2(private val callback: (n4.j_2?, Boolean) -> Unit) {
    fun f(id: n4.j_2?, needsReschedule: Boolean) = callback(id, needsReschedule)
}
