// Stand-in for the lifecycle library's observer entry: e the observer, d the last value.
package k4

class b_2(val e: (Any?) -> Unit) {
    var d: Any? = null

    fun d(observer: (Any?) -> Unit, value: Any?) = observer(value)
}
