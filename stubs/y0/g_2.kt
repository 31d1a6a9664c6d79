// Stand-in for the media player engine: its analytics reporter s, playback parameters b0 and internal handler m.
package y0

import android.os.Handler
import android.os.Looper

class g_2(looper: Looper) {
    val s = h_2()
    var b0: r0.y0_2? = null
    val m = u0.v_2(Handler(looper))
}
