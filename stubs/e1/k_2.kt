// Stand-in for the media library's playlist data: x its Uri.
package e1

import android.net.Uri

class k_2(val x: Uri)
