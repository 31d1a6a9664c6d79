// Stand-in for a loader library's load error.
package errors

class LoadError : Exception()
