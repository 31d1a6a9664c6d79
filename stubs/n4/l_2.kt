// Stand-in for the player plugin's holder of one object (m).
package n4

class l_2(val m: Any?)
