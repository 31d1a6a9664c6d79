// Stand-in for a Flutter platform view controller: f() keeps the flag it is given.
package io.flutter.plugin.platform

class o_2 {
    @Volatile var flag: Boolean? = null

    fun f(value: Boolean) {
        flag = value
    }
}
