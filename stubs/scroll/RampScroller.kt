// Stand-in for an auto-scroll helper's scroller: a time ramp up to full speed and down after stop.
package scroll

class RampScroller {
    var startTime = 0L
    var stopTime = -1L
    var deltaTime = 0L
    var stopValue = 0f
    var rampUpDuration = 500
    var rampDownDuration = 500
    var targetVelocity = 0f

    /** 0 to 0.5 over the ramp-up, then from stopValue to 1 over the ramp-down after stopTime. */
    fun valueAt(time: Long): Float =
        if (stopTime < 0 || time < stopTime) 0.5f * ((time - startTime).toFloat() / rampUpDuration).coerceIn(0f, 1f)
        else stopValue + (1 - stopValue) * ((time - stopTime).toFloat() / rampDownDuration).coerceIn(0f, 1f)
}
