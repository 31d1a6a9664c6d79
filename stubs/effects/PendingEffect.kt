// Stand-in for an effect library's pending effect.
package effects

fun interface PendingEffect {
    fun apply()
}
