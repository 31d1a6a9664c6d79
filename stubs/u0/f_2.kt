// Stand-in for the media library's consumer: hands each value to its sink.
package u0

import java.util.function.Consumer

class f_2(private val sink: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = sink(value)
}
