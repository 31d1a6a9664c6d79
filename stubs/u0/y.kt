// Stand-in for the media library's utilities.
package u0

import android.os.Build

object y {
    @JvmField
    val a = Build.VERSION.SDK_INT

    /** Microseconds to milliseconds; the unset and end-of-source markers pass unchanged. */
    fun L(timeUs: Long) = if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) timeUs else timeUs / 1000
}
