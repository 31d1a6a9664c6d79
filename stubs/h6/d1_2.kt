// Stand-in for the collections library's immutable map made from alternating keys and values.
package h6

object d1_2 {
    fun b(n: Int, keysAndValues: Array<out Any>, unused: Any?): Map<Any, Any> =
        LinkedHashMap<Any, Any>().apply { for (i in 0 until n) put(keysAndValues[2 * i], keysAndValues[2 * i + 1]) }
}
