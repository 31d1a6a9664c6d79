// Stand-in for the RTSP unsupported-transport error.
package k1

class u_2(message: String) : b1.a_2(message)
