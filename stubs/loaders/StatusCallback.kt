// Stand-in for a loader library's result callback.
package loaders

fun interface StatusCallback {
    fun onResult(result: Any?)
}
