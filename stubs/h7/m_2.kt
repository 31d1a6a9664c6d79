// Stand-in for Play services' value holder: b() produces the value.
package h7

import java.util.concurrent.Callable

class m_2(private val producer: Callable<*>) {
    fun b(): Any? = producer.call()
}
