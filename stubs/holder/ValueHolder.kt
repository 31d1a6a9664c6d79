// Stand-in for a library's value holder: one value, read as is.
package holder

class ValueHolder(val value: Any?)
