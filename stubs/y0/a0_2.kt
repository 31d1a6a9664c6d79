// Stand-in for the media player's playback parameters message payload.
package y0

class a0_2(val a: r0.y0_2?)
