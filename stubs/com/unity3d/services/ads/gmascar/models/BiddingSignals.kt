// Stand-in for the Unity Ads bidding signals.
package com.unity3d.services.ads.gmascar.models

class BiddingSignals(val rvSignal: String?, val interstitialSignal: String?)
