// Stand-in for WorkManager's failure result.
package work.core

class FailureResult
