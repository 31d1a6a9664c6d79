package app.state

import app.signal.SignalStateHolder
import java.lang.ref.WeakReference

/** Links [signalProvider]'s type changes to a state owner without keeping it alive. */
class WeakStateHolder(@JvmField val ref: WeakReference<SignalStateHolder>, @JvmField val signalProvider: u0.p_2)
