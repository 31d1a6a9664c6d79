// Stand-in for OneSignal's thread waiter.
package com.onesignal.common.threading

class c_2 {
    @Volatile var woken = false

    fun wake() {
        woken = true
    }
}
