// Stand-in for the sign-in SDK's connection listener.
package api

class ConnectionListener
