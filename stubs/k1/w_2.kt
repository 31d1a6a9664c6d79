// Stand-in for the RTSP session's writer: writes each message's lines to a stream.
package k1

import java.io.OutputStream

class w_2(private val out: OutputStream) {
    fun d(lines: List<*>) {
        out.write(g6.e_2(a0_2.h, 0).c(lines).toByteArray())
        out.flush()
    }
}
