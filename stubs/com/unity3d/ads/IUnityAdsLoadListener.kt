// Stand-in for the Unity Ads load listener.
package com.unity3d.ads

fun interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)
}
