// Stand-in for AppCompat's action menu view: holds its presenter D.
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout

class ActionMenuView(context: Context) : LinearLayout(context) {
    var D: ActionMenuPresenter? = ActionMenuPresenter(this)
}
