// Stand-in for the media library's initializer: c() runs it.
package u0

class e_2(private val init: Runnable) {
    fun c() = init.run()
}
