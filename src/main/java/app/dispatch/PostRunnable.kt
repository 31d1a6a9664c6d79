package app.dispatch

import channel.ReplyChannel

/** Delivers [argument] to the [target] reply channel when run. */
class PostRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() = (target as ReplyChannel).send(argument)
}
