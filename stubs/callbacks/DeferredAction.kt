// Stand-in for a library's deferred action.
package callbacks

fun interface DeferredAction {
    fun execute()
}
