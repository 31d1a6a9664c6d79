package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dispatch.TaskRunnable

/** Reports a received broadcast to [target]'s host while [state] is active (kind 29). */
class ReceiverTask(@JvmField val state: ReceiverState, @JvmField val target: ReceiverTarget) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = TaskRunnable(this, 29).run()
}

class ReceiverState {
    @Volatile
    @JvmField
    var active = false
}

class ReceiverTarget(@JvmField val host: PlaybackHost)

/** Play-when-ready and the reason of its last change. */
class PlaybackHost {
    @Volatile var playWhenReady = true
    @Volatile var reason = 0

    fun report(reason: Int, playWhenReady: Boolean) {
        this.reason = reason
        this.playWhenReady = playWhenReady
    }
}
