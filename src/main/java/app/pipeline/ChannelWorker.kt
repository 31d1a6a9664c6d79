package app.pipeline

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.function.Consumer

/** Hands every item waiting in [channel] to [consumer], in order. */
class ChannelWorker(private val consumer: Consumer<Any?>) {
    val channel = ConcurrentLinkedQueue<Any>()

    fun drain() {
        while (true) consumer.accept(channel.poll() ?: return)
    }
}
