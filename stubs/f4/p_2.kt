// Stand-in for WorkManager's worker wrapper: B its outcome future.
package f4

class p_2 {
    val B = p4.k_2()
}
