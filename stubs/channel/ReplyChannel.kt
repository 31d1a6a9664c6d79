// Stand-in for the Flutter engine's reply: hands each reply to the receiver the host gives it.
package channel

import android.os.Handler

open class ReplyChannel(val m: Handler? = null, private val receiver: (Any?) -> Unit) {
    fun send(reply: Any?) = receiver(reply)
}
