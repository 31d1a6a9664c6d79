// Stand-in for the sign-in SDK's coordinator: holds the sign-in callback.
package api

class SignInCoordinator(val callback: SignInCallback)
