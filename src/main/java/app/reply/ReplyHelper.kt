package app.reply

object ReplyHelper {
    /** A success reply: a one-item list of [value]. */
    fun wrap(value: Any?): List<Any?> = listOf(value)
}
