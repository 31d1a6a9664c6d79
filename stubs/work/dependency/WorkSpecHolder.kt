// Stand-in for WorkManager's dependency holder: its executor and the listeners it notifies.
package work.dependency

import java.util.concurrent.CopyOnWriteArrayList

class WorkSpecHolder(@JvmField val executor: Any?) {
    val listeners = CopyOnWriteArrayList<Runnable>()

    fun notifyListeners() = listeners.forEach(Runnable::run)
}
