// Stand-in for the collections library's immutable list builder.
package h6

class f0_2(n: Int) {
    private val l = ArrayList<Any?>(n)

    fun a(item: Any?) = apply { l.add(item) }

    fun f() = i0_2(l)
}
