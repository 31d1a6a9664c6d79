// Stand-in for the sign-in SDK's API client: connected until disconnected with a reason.
package api

class ApiClient {
    var connected = false
    var disconnectReason: String? = null

    fun disconnect(reason: String) {
        connected = false
        disconnectReason = reason
    }
}
