// Stand-in for Room's database: an SQLite database behind an open helper and a close lock.
package room

import android.content.Context
import android.database.Cursor
import java.util.concurrent.locks.ReentrantReadWriteLock
import sqlite.SimpleQuery

class RoomDatabase(context: Context, name: String?) {
    val closeLock = ReentrantReadWriteLock()
    private val helper = OpenHelper(context, name)

    fun openHelper() = helper

    fun query(query: SimpleQuery): Cursor = helper.writableDatabase().rawQuery(query.sql, null)
}
