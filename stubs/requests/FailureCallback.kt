// Stand-in for a request library's result callback.
package requests

fun interface FailureCallback {
    fun onResult(result: Any?)
}
