// Stand-in for OneSignal's application service: b() wakes the waiter it is given.
package com.onesignal.core.internal.application.impl

class a_2 {
    companion object {
        fun b(waiter: com.onesignal.common.threading.c_2) = waiter.wake()
    }
}
