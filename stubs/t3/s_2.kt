// Stand-in for the player plugin's holder of its player state (m).
package t3

class s_2(val m: Any?)
