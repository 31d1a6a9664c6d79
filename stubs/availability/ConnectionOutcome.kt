// Stand-in for the availability SDK's connection result: an error code.
package availability

class ConnectionOutcome(val code: Int)
