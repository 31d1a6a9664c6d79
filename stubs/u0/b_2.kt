// Stand-in for the media library's listener call: reports value b to the listener of state a.
package u0

class b_2(val a: Any?, val b: Any?, val c: Int) : Runnable {
    override fun run() = (a as k.n_2).e(b)
}
