// Stand-in for OneSignal's purchase tracker: unpaid unless a test sets [paid].
package com.onesignal.core.internal.purchases.impl

class a_2 {
    @JvmField var paid = false
    @JvmField var reported: Boolean? = null

    companion object {
        fun a(tracker: a_2) {
            tracker.reported = tracker.paid
        }
    }
}
