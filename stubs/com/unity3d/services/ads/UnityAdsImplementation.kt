// Stand-in for the Unity Ads implementation: hands the placement or its token to the listener.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsImplementation {
    var token: String? = null

    fun a(listener: IUnityAdsLoadListener?, placementId: String?) = listener?.onUnityAdsAdLoaded(placementId)

    fun b(listener: IUnityAdsTokenListener) = listener.onUnityAdsTokenReady(token)
}
