// Stand-in for a loader library's result callback.
package loaders

fun interface ResultCallback {
    fun onResult(result: Any?)
}
