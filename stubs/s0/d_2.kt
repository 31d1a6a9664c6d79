// Stand-in for the media library's audio manager holder.
package s0

import android.media.AudioManager

object d_2 {
    var a: AudioManager? = null
}
