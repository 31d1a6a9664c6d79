package app.channel

class CounterHolder(@JvmField var pending: Int)
