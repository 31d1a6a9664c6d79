package app.dispatch

import android.net.Uri
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RtspMessageTest {
    private val out = ByteArrayOutputStream()
    private val errors = ArrayList<Pair<String, Throwable?>>()
    private val described = ArrayList<n4.c_2>()
    private val started = ArrayList<Pair<Long, List<*>>>()
    private val session = k1.n_2(object : k1.l_2 {
        override fun a(result: n4.c_2) { described.add(result) }
        override fun d(startMs: Long, timings: List<*>) { started.add(startMs to timings) }
        override fun e(message: String, cause: Throwable?) { errors.add(message to cause) }
    }, Uri.parse("rtsp://example.com/live"), "ua", k1.w_2(out))
    private val channel = n4.t_2(session)

    /** Sends a request as the session does and returns its CSeq. */
    private fun send(method: Int, headers: Map<*, *> = emptyMap<Any, Any>()): Int {
        val cseq = session.r.m
        session.r.o(session.r.f(method, session.v, headers, session.s))
        out.reset()
        return cseq
    }

    private fun receive(vararg lines: String) = SwitchRunnable(14, channel, h6.i0_2.j(lines.toList())).run()

    private fun written() = out.toString().also { out.reset() }

    @Test
    fun optionsThenDescribe() {
        receive("RTSP/1.0 200 OK", "CSeq: ${send(4)}", "Public: OPTIONS, DESCRIBE, SETUP", "", "")
        val describe = written()
        assertTrue(describe.startsWith("DESCRIBE rtsp://example.com/live RTSP/1.0\r\n"))
        assertTrue("Accept: application/sdp\r\n" in describe)
        receive("RTSP/1.0 200 OK", "cseq: ${send(4)}", "Public:", "", "")
        assertTrue(written().startsWith("DESCRIBE "))
        receive("RTSP/1.0 200 OK", "CSeq: ${send(4)}", "Public: OPTIONS, SETUP", "", "")
        assertEquals("", written())
        assertEquals("DESCRIBE not supported.", errors.single().first)

        val cseq = send(2)
        val sdp = arrayOf("v=0", "s=Live", "m=video 0 RTP/AVP 96", "a=control:track1")
        receive("RTSP/1.0 200 OK", "CSeq: $cseq", "Content-Base: rtsp://example.com/live/", "", *sdp)
        val result = described.single()
        assertEquals("rtsp://example.com/live/", result.a.b("content-base"))
        assertEquals("Live", result.b.b["s"])
        assertEquals("track1", result.b.c.single().second["control"])
        // A repeated response finds no pending request.
        receive("RTSP/1.0 200 OK", "CSeq: $cseq", "", *sdp)
        assertEquals(1, described.size)
    }

    @Test
    fun setupThenPlay() {
        val tcp = mapOf("Transport" to "RTP/AVP/TCP;interleaved=0-1")
        receive("RTSP/1.0 200 OK", "CSeq: ${send(10, tcp)}", "Session: 12345678;timeout=60", "Transport: RTP/AVP/TCP", "", "")
        assertEquals("12345678", session.v)
        assertEquals(60000L, session.w)
        val play = written()
        assertTrue(play.startsWith("PLAY rtsp://example.com/live RTSP/1.0\r\n") && "Session: 12345678\r\n" in play)

        receive("RTSP/1.0 200 OK", "CSeq: ${session.r.m - 1}", "Range: npt=1.5-", "RTP-Info: url=track1;seq=7;rtptime=900", "", "")
        assertEquals(2, session.z)
        assertEquals(1500L, started.single().first)
        val timing = started.single().second.single() as k1.d0_2
        assertEquals("rtsp://example.com/live/track1", timing.a.toString())
        assertEquals(7, timing.b)
        assertEquals(900L, timing.c)
        receive("RTSP/1.0 200 OK", "CSeq: ${send(6)}", "", "")
        assertEquals(0L, started[1].first)
        // One keep-alive, at half the timeout.
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(29999))
        assertEquals("", written())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, Regex("OPTIONS ").findAll(written()).count())

        receive("RTSP/1.0 200 OK", "CSeq: ${send(10, tcp)}", "Transport: RTP/AVP/TCP", "", "")
        assertTrue(errors.single().second!!.cause is r0.d0_2)
        assertEquals(2, session.z)
    }

    @Test
    fun errorStatusesAndServerRequests() {
        val auth = arrayOf("WWW-Authenticate: Basic realm=\"r\"", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"")
        receive("RTSP/1.0 401 Unauthorized", "CSeq: ${send(2)}", *auth, "", "")
        assertEquals("DESCRIBE 401", errors.removeAt(0).first)
        receive("RTSP/1.0 301 Moved", "CSeq: ${send(2)}", "", "")
        assertEquals("Redirection without new location.", errors.removeAt(0).first)
        receive("RTSP/1.0 302 Found", "CSeq: ${send(2)}", "Location: rtsp://user:pass@example.com/moved", "", "")
        assertTrue(written().startsWith("DESCRIBE rtsp://user:pass@example.com/moved RTSP/1.0\r\n"))
        receive("RTSP/1.0 401 Unauthorized", "CSeq: ${session.r.m - 1}", *auth, "", "")
        assertTrue("Authorization: Digest username=\"user\", realm=\"r\", nonce=\"n\"" in written())
        receive("RTSP/1.0 401 Unauthorized", "CSeq: ${session.r.m - 1}", *auth, "", "")
        assertEquals("DESCRIBE 401", errors.removeAt(0).first)

        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: ${send(10, mapOf("Transport" to "RTP/AVP;unicast"))}", "", "")
        assertTrue(errors.removeAt(0).second is k1.u_2)
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: ${send(10, mapOf("Transport" to "RTP/AVP/TCP"))}", "", "")
        assertTrue(errors.removeAt(0).second !is k1.u_2)
        receive("RTSP/1.0 454 Session Not Found", "CSeq: ${send(6)}", "", "")
        assertEquals("PLAY 454", errors.removeAt(0).first)
        receive("RTSP/1.0 200 OK", "CSeq: 99", "", "")
        assertEquals(0, errors.size)
        assertEquals("", written())

        session.r.m = 5
        receive("GET_PARAMETER rtsp://example.com/live RTSP/1.0", "CSeq: 7", "", "")
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: ua\r\n\r\n", written())
        assertEquals(8, session.r.m)
        receive("OPTIONS * RTSP/1.0", "CSeq: 3", "", "")
        assertEquals(8, session.r.m)
    }
}
