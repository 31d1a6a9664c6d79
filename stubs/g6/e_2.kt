// Stand-in for the collections library's joiner.
package g6

class e_2(private val separator: String, unused: Int) {
    fun c(parts: Iterable<*>) = parts.joinToString(separator)
}
