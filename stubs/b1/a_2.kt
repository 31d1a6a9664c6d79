// Stand-in for the media library's RTSP playback error.
package b1

open class a_2 : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
