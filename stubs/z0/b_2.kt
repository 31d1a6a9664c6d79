// Stand-in for the media library's analytics event payload (a its reason).
package z0

class b_2(val a: Int)
