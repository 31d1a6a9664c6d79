package app.latch

import java.util.concurrent.CountDownLatch

/** Waits for [count] steps; [countDown] releases [latch] when they are all done. */
class CountDownLatchHolder(@JvmField var count: Long) {
    @JvmField val lock = Any()
    @JvmField var cancelled = false
    @JvmField var failure: Exception? = null
    val latch = CountDownLatch(1)

    fun countDown() = latch.countDown()
}
