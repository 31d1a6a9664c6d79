// Stand-in for the media library's playlist tracker event: n holds the loader registry (m).
package e1

class r_2(val n: n4.l_2)
