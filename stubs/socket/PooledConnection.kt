// Stand-in for an HTTP client's pooled connection: its socket, allocations and idle time.
package socket

import java.lang.ref.WeakReference
import java.net.Socket

class PooledConnection(val socket: Socket, var idleAtNanos: Long) {
    val allocations = ArrayList<WeakReference<Any>>()
}
