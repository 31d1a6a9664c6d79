// Stand-in for a messaging library's pending request: fails once.
package tasks

class PendingRequest {
    var failure: Exception? = null
        private set

    /** Stores [e] unless a failure is already stored; true when stored. */
    fun fail(e: Exception): Boolean = synchronized(this) {
        if (failure != null) return false
        failure = e
        true
    }
}
