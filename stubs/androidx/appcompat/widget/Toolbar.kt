// Stand-in for AppCompat's Toolbar: holds its action menu view l.
package androidx.appcompat.widget

import android.content.Context
import android.widget.FrameLayout

class Toolbar(context: Context) : FrameLayout(context) {
    var l: ActionMenuView? = ActionMenuView(context).also { addView(it) }
}
