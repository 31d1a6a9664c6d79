// Stand-in for the media player's analytics reporter: stamps events and delivers them to its listeners.
package y0

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

class h_2 {
    /** The period queue; e is its reading period. */
    val d = l4.e_2(null)
    val listeners = CopyOnWriteArrayList<(j_2, Int, Any?) -> Unit>()

    fun G(periodId: o1.c0_2?) = j_2(SystemClock.elapsedRealtime(), periodId)

    fun K(time: j_2, eventId: Int, event: Any?) = listeners.forEach { it(time, eventId, event) }
}
