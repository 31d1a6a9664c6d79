// Stand-in for the Flutter engine's message handler: the host calls dispatch for each message.
package messaging

import channel.ReplyChannel

interface MessageHandler {
    fun dispatch(message: Any?, reply: ReplyChannel)
}
