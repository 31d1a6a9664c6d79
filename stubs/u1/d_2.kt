// Stand-in for the media library's audio sink: keeps the playback parameters it is given.
package u1

class d_2 {
    var a: r0.y0_2? = null

    fun a(parameters: r0.y0_2?) {
        a = parameters
    }
}
