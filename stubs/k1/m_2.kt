// Stand-in for the RTSP keep-alive: sends OPTIONS every delay once started.
package k1

import android.os.Handler
import android.os.Looper

class m_2(@JvmField val m: n_2, @JvmField val o: Long) : Runnable {
    @JvmField var n = false
    @JvmField val l = Handler(Looper.getMainLooper())

    override fun run() {
        m.r.o(m.r.f(4, m.v, emptyMap<Any, Any>(), m.s))
        l.postDelayed(this, o)
    }
}
