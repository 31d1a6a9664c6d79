// Stand-in for Firebase's settable future.
package q6

class g_2 : r.g_2()
