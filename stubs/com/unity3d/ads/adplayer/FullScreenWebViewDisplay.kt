// Stand-in for the Unity Ads full-screen ad display: invalidateMenu() tells its listener.
package com.unity3d.ads.adplayer

class FullScreenWebViewDisplay(private val listener: Runnable) {
    fun invalidateMenu() = listener.run()
}
