/*
 * Routes one platform-channel call to a player action chosen by the opcode fixed at construction,
 * then answers on the supplied reply channel. Each branch casts the host to PlayerWrapper,
 * reaching its engine for the prepare, option, seek and info calls. Success replies go through
 * ReplyHelper.wrap. Any Throwable raised inside the try becomes a three-element list: simple class
 * name, toString text, then cause and stack trace.
 */
package app.playback

import android.util.Log
import channel.ReplyChannel
import engine.PlayerEngine
import app.reply.ReplyHelper
import media.PlayerApi
import messaging.MessageHandler

/**
 * One instance serves one opcode, so the message content never selects the action; it only
 * supplies arguments.
 */
class PlayerCallHandler(
  val player: PlayerHost,
  val opcode: Int,
) : MessageHandler {
  override fun dispatch(message: Any?, reply: ReplyChannel) {
    when (opcode) {
      // Opcodes 0, 1, 2 and 5 read their argument from element 0 of a List, and its boxed type
      // must match exactly, so an Integer sent where Double is cast throws ClassCastException.
      0 -> {
        // set enable
        val enabled = (message as List<*>)[0] as Boolean
        val result = try {
          (player as PlayerWrapper).setEnabled(enabled)

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          // Callers tell an error from success by this list shape; its order must stay name,
          // description, details.
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      1 -> {
        // set volume
        val volume = (message as List<*>)[0] as Double
        val result = try {
          (player as PlayerWrapper).setVolume(volume)

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      2 -> {
        // set rate
        val rate = (message as List<*>)[0] as Double
        val result = try {
          (player as PlayerWrapper).setRate(rate)

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      3 -> {
        val result = try {
          ((player as PlayerWrapper).engine as PlayerApi).apply {
            // Opcodes 3 and 4 both call prepare first and differ only in the boolean passed for
            // option 1.
            prepare()
            setPlaybackOption(1, true)
          }

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      4 -> {
        val result = try {
          ((player as PlayerWrapper).engine as PlayerApi).apply {
            prepare()
            setPlaybackOption(1, false)
          }

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      5 -> {
        val ms = (message as List<*>)[0] as Long
        val result = try {
          ((player as PlayerWrapper).engine as PlayerEngine).apply {
            // The current position is read from the same engine and passed along with ms, for
            // example position 12000 with ms 5000.
            adjustPosition((this as PlayerApi).getCurrentPosition(), ms)
          }

          ReplyHelper.wrap(null)
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      6 -> {
        // get player info
        val result = try {
          // This local shadows the player property for the rest of the block.
          val player = (player as PlayerWrapper).engine as PlayerApi

          ReplyHelper.wrap(player.getInfo())
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
      else -> {
        // get player state
        val result = try {
          // Any opcode outside 0 to 6, such as 7 or -1, lands here and returns the wrapper's
          // state.
          ReplyHelper.wrap((player as PlayerWrapper).getState())
        } catch (e: Throwable) {
          arrayListOf<Any>(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        reply.send(result)
      }
    }
  }
}
