// Stand-in for parsed RTSP authentication (scheme a: 1 Basic, 2 Digest, 0 none; realm, nonce, opaque).
package k1

import android.net.Uri
import android.util.Base64
import java.security.MessageDigest

class h_2(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String?) {
    /** The Authorization header value for [method] on [uri]. */
    fun f(credentials: Pair<String, String>, method: Int, uri: Uri): String {
        val (user, password) = credentials
        if (a == 1) return "Basic " + Base64.encodeToString("$user:$password".toByteArray(), Base64.NO_WRAP)
        val response = md5(md5("$user:$b:$password") + ":$c:" + md5(a0_2.g(method) + ":" + uri))
        return "Digest username=\"$user\", realm=\"$b\", nonce=\"$c\", uri=\"$uri\", response=\"$response\"" +
            (d?.let { ", opaque=\"$it\"" } ?: "")
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
