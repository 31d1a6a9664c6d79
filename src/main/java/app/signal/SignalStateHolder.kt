package app.signal

import android.content.Context
import app.state.WeakStateHolder
import java.lang.ref.WeakReference

/** Owns a [SignalState] that [reporter]'s network type changes update (kind 24). */
class SignalStateHolder(context: Context?, reporter: u0.p_2) {
    val state = SignalState(context)
    val weak = WeakStateHolder(WeakReference(this), reporter).also(reporter::b)
}

class SignalState(@JvmField val context: Context?) {
    @JvmField var type = 0
    @JvmField var refreshing = false
    @JvmField var countryCode: String? = null
    @JvmField var signalLevel = 0
    @JvmField val timer = Any()
    @JvmField var lastTimestamp = 0L
    @JvmField var accumulated = 0L
    @JvmField var totalA = 0L
    @JvmField var totalB = 0L
    @JvmField val history = SignalHistory()

    /** Recorded samples: interval ms, bytes, level. */
    val samples = ArrayList<LongArray>()
    val sampleCount get() = samples.size

    /** The signal level of a network type: 0 unknown, up to 4 for Wi-Fi, Ethernet and 5G. */
    fun mapLevel(type: Int) = when (type) {
        3 -> 1
        4 -> 2
        5, 6 -> 3
        2, 7, 9, 10 -> 4
        else -> 0
    }

    fun record(ms: Int, bytes: Long, level: Int) {
        samples.add(longArrayOf(ms.toLong(), bytes, level.toLong()))
    }
}

class SignalHistory {
    @JvmField val samples = ArrayList<Int>()
    @JvmField var lastValue = -1
    @JvmField var count = 0
    @JvmField var total = 0
}
