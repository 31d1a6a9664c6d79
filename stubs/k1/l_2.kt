// Stand-in for the RTSP session's listener (description, playback start, errors).
package k1

interface l_2 {
    fun a(result: n4.c_2)

    fun d(startMs: Long, timings: List<*>)

    fun e(message: String, cause: Throwable?)
}
