// Stand-in for the Play services task: a result or a failure set once, then its listeners run.
package f6

class s_2 {
    var result: Any? = null
    var failure: Exception? = null
    private var done = false
    private val listeners = ArrayList<Runnable>()

    fun k(e: Exception) = set(null, e)

    fun set(value: Any?, e: Exception?): Boolean {
        val ready = synchronized(this) {
            if (done) return false
            done = true
            result = value
            failure = e
            listeners.toList()
        }
        ready.forEach(Runnable::run)
        return true
    }

    fun addListener(listener: Runnable) {
        synchronized(this) {
            if (!done) return Unit.also { listeners.add(listener) }
        }
        listener.run()
    }
}
