// Stand-in for the AndroidX process lifecycle dispatcher: started/resumed counters and sent flags.
package androidx.lifecycle

class f0_2 {
    @JvmField var l = 0
    @JvmField var m = 0
    @JvmField var n = true
    @JvmField var o = true
    @JvmField val q = x_2()
}
