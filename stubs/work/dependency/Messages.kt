// Stand-in for WorkManager's message formatting: joins the parts.
package work.dependency

object Messages {
    fun format(vararg parts: Any?) = parts.joinToString("")
}
