// Stand-in for an HTTP client's connection pool: pooled connections and the eviction limits.
package connection

import socket.PooledConnection

class IdleConnectionPool(val maxIdleConnections: Int, val keepAliveDurationNs: Long) {
    val connections = java.util.ArrayDeque<PooledConnection>()
    var cleanupRunning = false

    /** Drops allocations whose owner was collected; a connection left only by leaks counts as expired. */
    fun countAllocations(connection: PooledConnection, now: Long): Int {
        val refs = connection.allocations
        if (refs.removeAll { it.get() == null } && refs.isEmpty()) {
            connection.idleAtNanos = now - keepAliveDurationNs
        }
        return refs.size
    }
}
