// Stand-in for the player plugin's release event: n the playback session.
package n4

class e_2(val n: Any?)
