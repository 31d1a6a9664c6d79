// Stand-in for the media library's playlist tracker: m its loader registry.
package e1

class l_2 {
    val m = m_2()
}
