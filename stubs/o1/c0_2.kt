// Stand-in for the media library's media period id.
package o1

class c0_2
