// Stand-in for a SQLite support query: SQL text and the number of arguments it takes.
package sqlite

class SimpleQuery(val sql: String, val argCount: Int)
