import android.content.Intent
import app.messaging.MessagingService
import app.playback.PlayerCallHandler
import app.playback.PlayerHost
import app.playback.PlayerWrapper
import channel.ReplyChannel
import engine.StandInEngine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The start: does the host's part, starting the message service and sending player messages as the Flutter engine would. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val intent = Intent("app.MESSAGE").putExtra("body", "hello")
        val service = Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1).get()
        while (!shadowOf(service).isStoppedBySelf) Thread.sleep(10)
        println("service stopped after its message")
        val player = PlayerWrapper(StandInEngine())
        for ((opcode, message) in listOf(3 to null, 5 to listOf(1500L), 6 to null, 7 to null)) {
            PlayerCallHandler(player, opcode).dispatch(message, ReplyChannel { println("player $opcode -> $it") })
        }
        PlayerCallHandler(object : PlayerHost {}, 7).dispatch(null, ReplyChannel { println("other host 7 -> $it") })
    }
}
