// Stand-in for AppCompat's action menu presenter: shows the overflow items in a popup menu.
package androidx.appcompat.widget

import android.view.View
import android.widget.PopupMenu

class ActionMenuPresenter(anchor: View) {
    val overflow = PopupMenu(anchor.context, anchor)

    /** Shows the overflow popup when it has visible items. */
    fun showOverflowMenu(): Boolean {
        if (!overflow.menu.hasVisibleItems()) return false
        overflow.show()
        return true
    }
}
