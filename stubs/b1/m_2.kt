// Stand-in for an RTSP response (status m, headers n, body o).
package b1

class m_2(@JvmField val m: Int, @JvmField val n: k1.o_2, @JvmField val o: String)
