// Stand-in for a parsed RTSP Session header: id and timeout in milliseconds.
package k1

class z_2(@JvmField val m: String, @JvmField val l: Long)
