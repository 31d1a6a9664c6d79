// Stand-in for the collections library's empty immutable list.
package h6

object y0_2 {
    @JvmField val p = i0_2(emptyList<Any>())
}
