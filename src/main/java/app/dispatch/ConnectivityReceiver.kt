package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands each connectivity broadcast to [reporter] (a `u0.p_2`) as kind 27 on its executor. */
class ConnectivityReceiver(@JvmField val reporter: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) =
        (reporter as u0.p_2).a.execute(SwitchRunnable(27, this, context))
}
