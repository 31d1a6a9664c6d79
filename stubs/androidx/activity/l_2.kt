// Stand-in for the AndroidX activity library's holder of one pending runnable.
package androidx.activity

class l_2 {
    @JvmField
    var m: Runnable? = null
}
