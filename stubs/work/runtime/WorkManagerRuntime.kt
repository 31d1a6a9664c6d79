// Stand-in for WorkManager's runtime: its work spec database and constraint trackers.
package work.runtime

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class WorkManagerRuntime private constructor() {
    val database = WorkDatabase()
    val trackers = Trackers()

    companion object {
        private var instance: WorkManagerRuntime? = null

        @Synchronized
        fun getInstance(context: Context) = instance ?: WorkManagerRuntime().also { instance = it }
    }
}

class WorkDatabase {
    private val dao = WorkSpecDao()

    fun workSpecDao() = dao
}

class WorkSpecDao {
    private val specs = ConcurrentHashMap<String, WorkSpec>()

    fun insertWorkSpec(spec: WorkSpec) {
        specs[spec.id] = spec
    }

    fun getWorkSpec(id: String) = specs[id]
}

/** A work request: its id and the names of the constraints it needs. */
class WorkSpec(val id: String, val constraints: Set<String>)

/** The constraints that hold now; [set] tells the listeners of each change. */
class Trackers {
    private val met = ConcurrentHashMap.newKeySet<String>()
    val listeners = CopyOnWriteArrayList<Runnable>()

    fun meet(constraints: Set<String>) = met.containsAll(constraints)

    fun set(constraint: String, holds: Boolean) {
        if (if (holds) met.add(constraint) else met.remove(constraint)) listeners.forEach(Runnable::run)
    }
}
