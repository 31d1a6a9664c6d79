// Stand-in for the media player's release lock.
package y0

class f_2
