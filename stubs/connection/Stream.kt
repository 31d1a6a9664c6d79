// Stand-in for an HTTP client's stream: opened once asked.
package connection

class Stream {
    var opened = false

    fun open() {
        opened = true
    }
}
