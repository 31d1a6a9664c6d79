// Stand-in for the media library's network type observer: keeps the current type and tells its holders of each change.
package u0

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dispatch.SwitchRunnable
import app.dispatch.TaskRunnable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class p_2(context: Context) {
    private val main = Handler(Looper.getMainLooper())
    val a = Executor { main.post(it) }
    private val holders = CopyOnWriteArrayList<Any>()
    private var type = 0

    init {
        a.execute(SwitchRunnable(26, this, context))
    }

    fun type() = synchronized(this) { type }

    /** Adds a holder that is told of each type change (kind 24). */
    fun b(holder: Any) {
        holders.add(holder)
        a.execute(TaskRunnable(holder, 24))
    }

    fun c(type: Int) {
        synchronized(this) {
            if (this.type == type) return
            this.type = type
        }
        for (holder in holders) TaskRunnable(holder, 24).run()
    }
}
