// Stand-in for Guava's future task: m its future; h fails it.
package p0

class g_2(val m: Any?) {
    fun h(e: Throwable) = (m as r.g_2).set(r.g_2.Failure(e))
}
