// Stand-in for the RTSP session's message listener (holds the session in m).
package n4

class t_2(@JvmField var m: Any?) {
    /** PAUSE answered: the session is ready again. */
    fun m() {
        (m as k1.n_2).z = 1
    }

    /** DESCRIBE answered: hands the headers and description to the session listener. */
    fun k(result: c_2) = (m as k1.n_2).l.a(result)
}
