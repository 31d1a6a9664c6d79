// Stand-in for a loader library's result callback.
package loaders

fun interface ErrorCallback {
    fun onResult(result: Any?)
}
