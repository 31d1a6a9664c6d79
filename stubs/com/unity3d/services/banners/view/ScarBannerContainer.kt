// Stand-in for the Unity Ads SCAR banner container: a() tells its listener.
package com.unity3d.services.banners.view

class ScarBannerContainer(private val listener: Runnable) {
    companion object {
        fun a(container: ScarBannerContainer) = container.listener.run()
    }
}
