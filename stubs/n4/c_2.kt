// Stand-in for the RTSP DESCRIBE result: response headers and the parsed SDP description.
package n4

class c_2(@JvmField val a: k1.o_2, @JvmField val b: k1.g0_2)
