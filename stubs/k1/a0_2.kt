// Stand-in for the RTSP message utilities: line patterns, method ids and header parsing.
package k1

import android.net.Uri
import java.util.regex.Pattern

object a0_2 {
    private val METHODS = listOf(
        "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD",
        "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    )
    @JvmField val a: Pattern = Pattern.compile("([A-Z_]+) (\\S+) RTSP/1\\.0")
    @JvmField val b: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+)(?: .*)?")
    @JvmField val h = "\r\n"

    fun a(name: String) = (METHODS.indexOf(name) + 1).also { require(it > 0) { "Unknown method $name" } }

    /** Method ids a Public header lists; unknown names are left out. */
    fun b(publicHeader: String?) = publicHeader.orEmpty().split(',').map { METHODS.indexOf(it.trim()) + 1 }.filter { it > 0 }

    fun c(header: String): z_2 {
        val m = Pattern.compile("([^;\\s]+)(?:;\\s*timeout=(\\d+))?.*").matcher(header.trim())
        if (!m.matches()) throw r0.d0_2.b("Invalid Session header: $header", null)
        return z_2(m.group(1)!!, (m.group(2)?.toLong() ?: 60) * 1000)
    }

    /** User name and password from the URI's user info, if it has both. */
    fun d(uri: Uri): Pair<String, String>? {
        val info = uri.userInfo ?: return null
        return if (':' in info) Pair(info.substringBefore(':'), info.substringAfter(':')) else null
    }

    fun e(header: String): h_2 {
        val p = HashMap<String, String>()
        val m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header)
        while (m.find()) p[m.group(1)!!.lowercase()] = m.group(2)!!
        val scheme = header.trim().substringBefore(' ')
        val a = when {
            scheme.equals("Basic", true) -> 1
            scheme.equals("Digest", true) && "nonce" in p -> 2
            else -> throw r0.d0_2.b("Invalid WWW-Authenticate header: $header", null)
        }
        return h_2(a, p["realm"].orEmpty(), p["nonce"].orEmpty(), p["opaque"])
    }

    fun g(method: Int) = METHODS[method - 1]
}
