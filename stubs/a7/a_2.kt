// Stand-in for the dependency injector's provider.
package a7

fun interface a_2 {
    fun get(): Any?
}
