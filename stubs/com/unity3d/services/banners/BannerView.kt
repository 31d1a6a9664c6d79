// Stand-in for the Unity Ads banner view: a() tells its listener.
package com.unity3d.services.banners

class BannerView(private val listener: Runnable) {
    companion object {
        fun a(view: BannerView) = view.listener.run()
    }
}
