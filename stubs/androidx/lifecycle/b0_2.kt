// Stand-in for LiveData: a value set by b, and a pending value d posted under lock a.
package androidx.lifecycle

open class b0_2 {
    val a = Any()
    @Volatile
    var d: Any? = i
    var value: Any? = i
        private set

    fun b(value: Any?) {
        this.value = value
    }

    companion object {
        /** Marks d as holding no pending value. */
        val i = Any()
    }
}
