// Stand-in for the media player engine: keeps whether it is prepared, its options (1: play when ready) and its position; plays nothing.
package engine

import media.PlayerApi

class StandInEngine : PlayerApi, PlayerEngine {
    private var prepared = false
    private val options = HashMap<Int, Boolean>()
    private var position = 0L

    override fun prepare() {
        prepared = true
    }

    override fun setPlaybackOption(option: Int, value: Boolean) {
        options[option] = value
    }

    override fun getCurrentPosition() = position

    override fun getInfo() = mapOf("prepared" to prepared, "playWhenReady" to (options[1] ?: false), "position" to position)

    override fun adjustPosition(current: Long, offsetMs: Long) {
        position = current + offsetMs
    }
}
