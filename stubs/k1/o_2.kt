// Stand-in for RTSP message headers, looked up case-insensitively.
package k1

class o_2(builder: j7.c_2) {
    @JvmField val a = f_2(LinkedHashMap(builder.a.o))

    fun b(name: String) = a.d(a(name)).firstOrNull()

    companion object {
        private val NAMES = listOf(
            "Accept", "Authorization", "Content-Base", "Content-Length", "Content-Type", "CSeq", "Location",
            "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"
        )

        fun a(name: String): String = name.trim().let { n -> NAMES.firstOrNull { it.equals(n, true) } ?: n.lowercase() }
    }
}
