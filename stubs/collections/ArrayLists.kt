// Stand-in for the collections helper that builds a list of its arguments.
package collections

object ArrayLists {
    fun <T> of(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
