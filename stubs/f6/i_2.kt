// Stand-in for the Play services task completion source.
package f6

class i_2 {
    val a = s_2()

    fun a(value: Any?) = a.set(value)

    fun setResult(value: Any?) = a(value)
}
