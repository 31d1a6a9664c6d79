package app.broadcast

import android.content.Context
import android.content.IntentFilter
import app.receiver.ReceiverTask

/** Registers [receiver] on [context] for [filter]; kind 28 unregisters it. */
class ReceiverHolder(@JvmField val context: Context, @JvmField val receiver: ReceiverTask, filter: IntentFilter) {
    init {
        context.registerReceiver(receiver, filter)
    }
}
