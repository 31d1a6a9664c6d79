// Stand-in for the media library's value transform.
package y0

fun interface x_2 {
    fun apply(value: Any?): Any?
}
