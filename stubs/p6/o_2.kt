// Stand-in for Firebase components' deferred provider: b is d until provide() sets it once and hands it to the handler a.
package p6

class o_2(var a: ((a7.a_2?) -> Unit)?) : a7.a_2 {
    var b: a7.a_2? = d

    override fun get() = b?.get()

    companion object {
        val d = a7.a_2 { null }
    }
}
