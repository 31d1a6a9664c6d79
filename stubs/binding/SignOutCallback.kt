// Stand-in for the sign-in SDK's sign-out callback: the connection it belongs to.
package binding

class SignOutCallback(val connection: Any?)
