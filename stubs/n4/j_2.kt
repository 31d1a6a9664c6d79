// Stand-in for WorkManager's generational work id.
package n4

class j_2
