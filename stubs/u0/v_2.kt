// Stand-in for the media library's handler wrapper: a the Handler.
package u0

import android.os.Handler

class v_2(val a: Handler) {
    fun c(runnable: Runnable) = a.post(runnable)

    fun e(what: Int, obj: Any?) = a.obtainMessage(what, obj).sendToTarget()
}
