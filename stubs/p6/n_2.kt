// Stand-in for Firebase components' lazy set: collects providers (a) until get() makes the set (b).
package p6

class n_2 : a7.a_2 {
    val a = HashSet<a7.a_2?>()
    @Volatile
    var b: MutableSet<Any?>? = null

    override fun get(): Set<Any?> = synchronized(this) {
        b ?: a.mapTo(HashSet()) { it!!.get() }.also { b = it; a.clear() }
    }
}
