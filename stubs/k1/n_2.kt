// Stand-in for the RTSP client session.
package k1

import android.net.Uri

class n_2(@JvmField val l: l_2, @JvmField var s: Uri, @JvmField val n: String, @JvmField val t: w_2) {
    @JvmField val m = l
    @JvmField val r = r_2(this)
    @JvmField val q = HashMap<Int, b0_2>()
    @JvmField var x: m_2? = null
    @JvmField var v: String? = null
    @JvmField var u = a0_2.d(s)
    @JvmField var B = false
    @JvmField var y_2 = h_2(0, "", "", null)
    @JvmField var z = 0
    @JvmField var w = 60000L
    @JvmField var D = -9223372036854775807L

    /** Set up: starts playing from the beginning. */
    fun d() = r.o(r.f(6, v, h6.d1_2.b(1, arrayOf("Range", "npt=0.000-"), null), s))

    companion object {
        fun b(session: n_2, error: Throwable) = session.l.e(error.message ?: error.toString(), error)
    }
}
