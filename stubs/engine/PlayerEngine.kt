// Stand-in for the media player engine's seek interface.
package engine

interface PlayerEngine {
    /** Seeks to [current] + [offsetMs]. */
    fun adjustPosition(current: Long, offsetMs: Long)
}
