// Stand-in for an SDK's default result.
package status

class DefaultResult
