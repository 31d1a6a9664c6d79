// Stand-in for the collections library's immutable list.
package h6

open class i0_2(items: Collection<*>) : AbstractList<Any?>() {
    private val l = ArrayList<Any?>(items)

    override val size get() = l.size

    override fun get(index: Int) = l[index]

    companion object {
        fun j(items: Collection<*>) = items as? i0_2 ?: i0_2(items)
    }
}
