// Stand-in for the availability SDK's status: a status code.
package availability

class StatusCode(val code: Int)
