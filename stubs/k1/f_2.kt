// Stand-in for the RTSP headers' multimap, keyed by canonical header name.
package k1

class f_2(@JvmField val o: LinkedHashMap<String, MutableList<String>> = LinkedHashMap()) {
    fun d(name: String): List<String> = o[name] ?: emptyList()
}
