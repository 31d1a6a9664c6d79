// Stand-in for the media library's playback parameters.
package r0

class y0_2
