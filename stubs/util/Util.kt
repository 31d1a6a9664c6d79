// Stand-in for an HTTP client's utilities: closing without failing.
package util

import java.io.Closeable
import java.io.IOException

object Util {
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: IOException) {
        }
    }
}
