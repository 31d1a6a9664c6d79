// Stand-in for the Unity Ads show operation: hands each argument to its listener.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState(private val listener: (Any?) -> Unit) {
    companion object {
        fun a(state: ShowOperationState) = state.listener(state)

        fun b(state: ShowOperationState?, message: String?) = state?.listener?.invoke(message)

        fun d(state: ShowOperationState?, completion: UnityAds.UnityAdsShowCompletionState?) =
            state?.listener?.invoke(completion)
    }
}
