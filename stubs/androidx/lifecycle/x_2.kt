// Stand-in for the AndroidX lifecycle registry: hands each event to its observers.
package androidx.lifecycle

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

class x_2 {
    val observers = CopyOnWriteArrayList<Consumer<m_2>>()

    fun e(event: m_2) = observers.forEach { it.accept(event) }
}
