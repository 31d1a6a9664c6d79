// Stand-in for the media library's loader registry: o maps each playlist Uri to its loader.
package e1

import android.net.Uri

class m_2 {
    val o = HashMap<Uri, f1.b_2>()
}
