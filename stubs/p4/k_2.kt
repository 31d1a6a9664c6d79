// Stand-in for WorkManager's settable future: set once with a value, a failure, a cancellation or another future's outcome.
package p4

class k_2 : r.g_2() {
    val result: Any? get() = l

    fun i(value: Any?) = complete(value)

    fun j(throwable: Throwable) = complete(Failure(throwable))

    /** Takes [future]'s outcome once it has one. */
    fun k(future: l6.b_2?) = future!!.addListener({ complete(future.l) }, Runnable::run)

    fun complete(value: Any?) = set(value)
}
