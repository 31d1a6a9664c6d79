// Stand-in for an RTSP Range header in npt time (a start, b end, microseconds).
package k1

class c0_2(@JvmField val a: Long, @JvmField val b: Long) {
    companion object {
        @JvmField val c = c0_2(0, -9223372036854775807L)

        fun a(header: String): c0_2 {
            val m = Regex("npt=(now|[\\d:.]+)-([\\d:.]*)").matchEntire(header.trim())
                ?: throw r0.d0_2.b("Invalid Range header: $header", null)
            val (start, end) = m.destructured
            return c0_2(if (start == "now") 0 else toMicros(start), if (end.isEmpty()) c.b else toMicros(end))
        }

        private fun toMicros(t: String) = (t.split(':').fold(0.0) { s, p -> s * 60 + p.toDouble() } * 1e6).toLong()
    }
}
