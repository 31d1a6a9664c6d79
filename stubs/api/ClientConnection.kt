// Stand-in for the sign-in SDK's client connection: refreshing connects its client.
package api

class ClientConnection(val client: ApiClient) {
    fun refresh() {
        client.connected = true
    }
}
