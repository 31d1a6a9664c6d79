// Stand-in for a request library's result callback.
package requests

fun interface CompletionCallback {
    fun onResult(result: Any?)
}
