// Stand-in for the media library's format.
package w1

class a0_2
