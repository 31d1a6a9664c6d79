// Stand-in for the media player's analytics event time: a realtime ms, b the period.
package y0

class j_2(val a: Long, val b: o1.c0_2?)
