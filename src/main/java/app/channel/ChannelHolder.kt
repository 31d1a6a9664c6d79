package app.channel

import app.dispatch.TaskTarget

class ChannelHolder(@JvmField val target: TaskTarget)
