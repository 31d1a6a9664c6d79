// Stand-in for the media player's playback session: a its player.
package y0

class c0_2(val a: g_2)
