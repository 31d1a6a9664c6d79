// Stand-in for a popup's drop-down list: drawable state waits while a hover is being resolved.
package menu

import android.content.Context
import android.widget.ListView

class PopupListView(context: Context) : ListView(context) {
    var pendingHoverResolver: Runnable? = null

    public override fun drawableStateChanged() {
        if (pendingHoverResolver == null) super.drawableStateChanged()
    }
}
