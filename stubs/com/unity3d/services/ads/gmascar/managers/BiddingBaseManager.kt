// Stand-in for the Unity Ads bidding manager: hands each argument to its listener.
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager(private val listener: (Any?) -> Unit) {
    companion object {
        fun a(manager: BiddingBaseManager?, signals: BiddingSignals?) = manager?.listener?.invoke(signals)

        fun b(manager: BiddingBaseManager?, error: String?) = manager?.listener?.invoke(error)

        fun c(manager: BiddingBaseManager) = manager.listener(manager)
    }
}
