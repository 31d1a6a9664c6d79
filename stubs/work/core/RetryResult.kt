// Stand-in for WorkManager's retry result.
package work.core

class RetryResult
