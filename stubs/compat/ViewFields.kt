// Stand-in for a compat library's reflected view fields, looked up once.
package compat

import android.widget.AbsListView
import java.lang.reflect.Field

object ViewFields {
    val cachedField: Field by lazy {
        AbsListView::class.java.getDeclaredField("mIsChildViewEnabled").apply { isAccessible = true }
    }
}
