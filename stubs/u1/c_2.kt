// Stand-in for the media library's audio renderer: g its sink.
package u1

class c_2 {
    val g = d_2()
}
