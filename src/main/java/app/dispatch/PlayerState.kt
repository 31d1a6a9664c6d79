package app.dispatch

import channel.ReplyChannel

class PlayerState(val replyChannel: ReplyChannel) {
    var stalled = false
}

/** Data a player callback hands to the reply channel. */
class PlayerCallback(val data: Any?)

class StateHolder(val state: Any?)

class PlayerSession(val stateHolder: StateHolder) {
    var idleTime = 0L
}
