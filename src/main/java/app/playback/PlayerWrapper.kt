package app.playback

import media.PlayerApi

/** Holds the player's settings over its [engine]. */
class PlayerWrapper(val engine: Any) : PlayerHost {
    private val settings = linkedMapOf<String, Any?>("enabled" to false, "volume" to 1.0, "rate" to 1.0)

    fun setEnabled(enabled: Boolean) {
        settings["enabled"] = enabled
    }

    fun setVolume(volume: Double) {
        settings["volume"] = volume
    }

    fun setRate(rate: Double) {
        settings["rate"] = rate
    }

    /** The settings and the engine's position. */
    fun getState() = settings + ("position" to (engine as PlayerApi).getCurrentPosition())
}
