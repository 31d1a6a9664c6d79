// Stand-in for Room's invalidation tracker: pending refresh, observers and the flag cleanup statement.
package room

import android.database.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

class InvalidationTracker(val database: RoomDatabase) {
    val pendingRefresh = AtomicBoolean(false)
    val observerMap = LinkedHashMap<Any, InvalidationObserver>()
    var cleanupStatement: SQLiteStatement? = null

    /** Compiles the cleanup statement once; true when the database is open. */
    fun ensureInitialization(): Boolean {
        val db = database.openHelper().writableDatabase()
        if (cleanupStatement == null) {
            cleanupStatement = db.compileStatement(
                "UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?"
            ).apply { bindLong(1, 0); bindLong(2, 1) }
        }
        return db.isOpen
    }
}
