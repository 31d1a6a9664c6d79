// Stand-in for a request library's result callback.
package requests

fun interface ExceptionCallback {
    fun onResult(result: Any?)
}
