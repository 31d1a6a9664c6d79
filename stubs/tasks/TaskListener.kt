// Stand-in for a task library's completion listener.
package tasks

fun interface TaskListener {
    fun notifyCompleted()
}
