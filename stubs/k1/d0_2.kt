// Stand-in for one RTP-Info entry: track a, first sequence number b, RTP timestamp c.
package k1

import android.net.Uri

class d0_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: Long) {
    companion object {
        /** The entries of an RTP-Info header, relative track URLs resolved against [base]. */
        fun a(base: Uri, header: String): h6.i0_2 {
            val list = h6.f0_2(4)
            for (entry in header.split(',')) {
                var url: Uri? = null
                var seq = -1
                var time = -9223372036854775807L
                for (part in entry.split(';')) {
                    val kv = part.split('=', limit = 2)
                    if (kv.size < 2) throw r0.d0_2.b("Invalid RTP-Info: $header", null)
                    val v = kv[1].trim()
                    when (kv[0].trim()) {
                        "url" -> url = if ("://" in v) Uri.parse(v) else base.buildUpon().appendEncodedPath(v).build()
                        "seq" -> seq = v.toInt()
                        "rtptime" -> time = v.toLong()
                    }
                }
                list.a(d0_2(url ?: throw r0.d0_2.b("No url in RTP-Info: $header", null), seq, time))
            }
            return list.f()
        }
    }
}
