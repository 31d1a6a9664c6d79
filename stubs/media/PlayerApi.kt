// Stand-in for the media player's control interface.
package media

interface PlayerApi {
    fun prepare()

    fun setPlaybackOption(option: Int, value: Boolean)

    fun getCurrentPosition(): Long

    fun getInfo(): Any?
}
