/*
 * Starts MessagingService under Robolectric and checks its log: each start must handle its intent
 * and then stop itself, and only the non-null intent adds a log line. A second test runs
 * IntentTimeoutHandler through TaskRunnable and checks that this completes the start's completion
 * source and logs the action under the FirebaseMessaging tag.
 */
package app.messaging

import android.content.Intent
import app.dispatch.TaskRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    /**
     * Creates a fresh service for each call and starts it with start id 1. It then polls every 10
     * ms, for at most 5 s, until the service stops itself, so a stop that comes later is still
     * awaited; the final assert fails if it never comes.
     */
    private fun start(intent: Intent?) {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onStartCommand(intent, 0, 1)
        val deadline = System.currentTimeMillis() + 5000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aStartHandlesItsIntentThenStops() {
        start(Intent("app.MESSAGE").putExtra("body", "hello"))
        // A null intent must still stop the service, yet it adds no entry, as the one-element list
        // below shows.
        start(null)
        val logs = ShadowLog.getLogsForTag("MessagingService").map { it.msg }
        assertEquals(listOf("Message app.MESSAGE: {body=hello}"), logs)
    }

    @Test
    fun theTimeoutCompletesTheStart() {
        val completion = f6.i_2()
        var completed = false
        completion.a.addListener { completed = true }
        // Run with kind 18, the handler must finish the completion source before run() returns,
        // since completed is checked right after.
        TaskRunnable(IntentTimeoutHandler(Intent("app.MESSAGE"), completion), 18).run()
        assertTrue(completed)
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").single().msg.contains("app.MESSAGE"))
    }
}
