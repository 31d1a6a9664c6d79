/*
 * Sends opcodes to PlayerCallHandler through a ReplyChannel that captures the one reply. It checks
 * how each opcode acts on a PlayerWrapper backed by StandInEngine, and that any other PlayerHost
 * gets a three-element error reply that starts with ClassCastException.
 */
package app.playback

import channel.ReplyChannel
import engine.StandInEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerCallHandlerTest {
    /**
     * Casts the captured reply to a list, so a call that never replies fails the cast instead of
     * returning null.
     */
    private fun call(host: PlayerHost, opcode: Int, message: Any? = null): List<*> {
        var reply: Any? = null
        PlayerCallHandler(host, opcode).dispatch(message, ReplyChannel { reply = it })
        return reply as List<*>
    }

    @Test
    fun opcodesDriveThePlayerAndItsEngine() {
        val player = PlayerWrapper(StandInEngine())
        assertEquals(listOf(null), call(player, 0, listOf(true)))
        call(player, 1, listOf(0.5))
        call(player, 2, listOf(2.0))
        call(player, 3)
        assertEquals(listOf(mapOf("prepared" to true, "playWhenReady" to true, "position" to 0L)), call(player, 6))
        call(player, 4)
        call(player, 5, listOf(1500L))
        // Seeks build on the current position: 0 + 1500 = 1500, then 1500 − 500 = 1000, which the
        // opcode-42 snapshot expects.
        call(player, 5, listOf(-500L))
        // After opcode 4, play-when-ready reads false, although the first snapshot had it true.
        assertEquals(false, (call(player, 6)[0] as Map<*, *>)["playWhenReady"])
        assertEquals(
            listOf(mapOf("enabled" to true, "volume" to 0.5, "rate" to 2.0, "position" to 1000L)),
            call(player, 42),
        )
    }

    @Test
    fun anotherHostGetsTheErrorReply() {
        val reply = call(object : PlayerHost {}, 1, listOf(1.0))
        assertEquals(3, reply.size)
        assertEquals("ClassCastException", reply[0])
    }
}
