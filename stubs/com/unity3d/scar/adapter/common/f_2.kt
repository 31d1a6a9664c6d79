// Stand-in for the SCAR ad adapter's show listener: holds the ad callback c.
package com.unity3d.scar.adapter.common

class f_2(val c: Any?)
