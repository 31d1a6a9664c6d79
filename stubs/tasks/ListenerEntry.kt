// Stand-in for a task library's listener entry: a listener and the lock it is told under.
package tasks

class ListenerEntry(val listener: Any?) {
    val lock = Any()
}
