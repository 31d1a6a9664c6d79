// Stand-in for the availability SDK's notification state: whether its notification was cancelled.
package availability

import java.util.concurrent.atomic.AtomicBoolean

object AvailabilityNotifications {
    val canceled = AtomicBoolean(false)
}
