// Stand-in for the RTSP session's message sender.
package k1

import android.net.Uri

class r_2(@JvmField val o: n_2) {
    @JvmField var m = 0
    private var last: b0_2? = null

    fun f(method: Int, sessionId: String?, headers: Map<*, *>, uri: Uri): b0_2 {
        val h = j7.c_2(m++, o.n, sessionId)
        for ((k, v) in headers) h.b(k.toString(), v.toString())
        val credentials = o.u
        if (o.y_2.a != 0 && credentials != null) h.b("Authorization", o.y_2.f(credentials, method, uri))
        return b0_2(uri, method, o_2(h), "", headers)
    }

    fun o(request: b0_2) {
        o.q[request.c.b("CSeq")!!.toInt()] = request
        last = request
        val lines = h6.f0_2(8)
        lines.a(a0_2.g(request.b) + " " + request.a + " RTSP/1.0")
        for ((k, values) in request.c.a.o) for (v in values) lines.a("$k: $v")
        lines.a("")
        lines.a(request.d)
        o.t.d(lines.f())
    }

    /** Sends the last request again, now with the session's Authorization. */
    fun n() {
        val r = last!!
        o(f(r.b, o.v, r.e, r.a))
    }
}
