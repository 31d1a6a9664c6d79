// Stand-in for the Play services task: a result or a failure set once, then its listeners run.
package f6

class s_2 : r.g_2() {
    val result get() = l.takeUnless { it is Failure || it === r_3 }
    val failure get() = (l as? Failure)?.cause as Exception?

    fun k(e: Exception) = set(Failure(e))

    fun addListener(listener: Runnable) = addListener(listener, Runnable::run)
}
