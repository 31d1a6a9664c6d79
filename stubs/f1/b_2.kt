// Stand-in for the media library's playlist loader: hands each Uri it loads to its load callback.
package f1

import android.net.Uri

class b_2(val uri: Uri, private val load: (Uri?) -> Unit) {
    /** Set while a reload is scheduled; an unforced start then leaves the load to it. */
    var t = false

    fun c(force: Boolean) {
        if (force || !t) d(uri)
    }

    fun d(uri: Uri?) = load(uri)
}
