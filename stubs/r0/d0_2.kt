// Stand-in for the media library's parser error.
package r0

class d0_2(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
    companion object {
        fun b(message: String?, cause: Throwable?) = d0_2(message, cause)
    }
}
