// Stand-in for a library's holder of one current value (e).
package l4

class e_2(var e: Any?)
