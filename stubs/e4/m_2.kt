// Stand-in for WorkManager's retry result.
package e4

typealias m_2 = work.core.RetryResult
