// Stand-in for the RTSP header builder.
package j7

class c_2(n: Int) {
    @JvmField val a = k1.f_2(LinkedHashMap(n))

    constructor(cseq: Int, userAgent: String?, sessionId: String?) : this(4) {
        b("CSeq", cseq.toString())
        if (userAgent != null) b("User-Agent", userAgent)
        if (sessionId != null) b("Session", sessionId)
    }

    fun b(name: String, value: String) = apply { a.o.getOrPut(k1.o_2.a(name)) { ArrayList() }.add(value.trim()) }

    /** Adds "name: value" lines. */
    fun l(lines: List<*>) = apply {
        for (line in lines) {
            val s = line.toString()
            // The media library's builder skips a line without a colon, but this stub throws.
            require(':' in s) { "Invalid header: $s" }
            b(s.substringBefore(':'), s.substringAfter(':'))
        }
    }
}
