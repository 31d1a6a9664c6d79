// Stand-in for the media library's argument and state checks.
package u0

object a_2 {
    fun c(ok: Boolean) = require(ok)

    fun i(ok: Boolean) = check(ok)
}
