// Stand-in for an RTSP request (uri, method id, headers, body, the headers it was made with).
package k1

import android.net.Uri

class b0_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: o_2, @JvmField val d: String, @JvmField val e: Map<*, *>)
