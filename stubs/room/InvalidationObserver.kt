// Stand-in for Room's observer: told the ids of invalidated tables.
package room

fun interface InvalidationObserver {
    fun onTablesInvalidated(tables: Set<Int>)
}
