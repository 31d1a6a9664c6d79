// Stand-in for the media library's listened value: f the value, c its poster, e its listener.
package k

class n_2(var f: Any?, val c: Any?, val e: (Any?) -> Unit)
