// Stand-in for a list auto-scroll helper: scrolls a ListView while animating.
package scroll

import android.widget.ListView

class ListAutoScroller(val targetList: ListView) {
    val targetView = targetList
    val scroller = RampScroller()
    var animating = false
    var needsReset = false
    var needsCancel = false

    /** True while the list can still move in the direction of the target velocity. */
    fun shouldAnimate() = scroller.targetVelocity != 0f &&
        targetList.canScrollList(if (scroller.targetVelocity > 0) 1 else -1)
}
