// Stand-in for a parsed SDP session description: b session fields and attributes, c media with theirs.
package k1

class g0_2(@JvmField val b: Map<String, String>, @JvmField val c: List<Pair<String, Map<String, String>>>) {
    companion object {
        fun a(body: String): g0_2 {
            val session = LinkedHashMap<String, String>()
            val media = ArrayList<Pair<String, LinkedHashMap<String, String>>>()
            for (line in body.split(Regex("\r?\n"))) {
                if (line.isEmpty()) continue
                if (line.length < 2 || line[1] != '=') throw r0.d0_2.b("Invalid SDP line: $line", null)
                val v = line.substring(2)
                when {
                    line[0] == 'm' -> media.add(v to LinkedHashMap())
                    line[0] == 'a' -> (media.lastOrNull()?.second ?: session)[v.substringBefore(':')] = v.substringAfter(':', "")
                    media.isEmpty() -> session[line.substring(0, 1)] = v
                }
            }
            if (session["v"] != "0") throw r0.d0_2.b("SDP without v=0", null)
            return g0_2(session, media)
        }
    }
}
