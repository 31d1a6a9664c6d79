// Stand-in for Guava's future task: m its future; h fails it.
package p0

class g_2(val m: Any?) {
    fun h(e: Throwable) {
        val future = m as r.g_2
        if (r.g_2.q.g(future, null, r.g_2.Failure(e))) r.g_2.d(future)
    }
}
