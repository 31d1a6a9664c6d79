// Stand-in for the media library's telephony callback: reports 5G (9) for an NR display, else 4G (5).
package u0

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

class n_2(private val reporter: p_2) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) =
        reporter.c(if (info.overrideNetworkType in 3..5) 9 else 5)
}
