// Stand-in for Firebase's thread factory settings: c the priority, d the thread policy.
package q6

import android.os.StrictMode

class a_2(val c: Int, val d: StrictMode.ThreadPolicy?)
