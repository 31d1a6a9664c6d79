// Stand-in for the media library's format listener: E hands the format to its callback.
package o1

class s0_2(private val callback: (w1.a0_2?) -> Unit) {
    fun E(format: w1.a0_2?) = callback(format)
}
