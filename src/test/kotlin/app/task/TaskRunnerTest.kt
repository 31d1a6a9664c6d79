package app.task

import android.app.*
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.*
import androidx.lifecycle.b0_2
import androidx.work.*
import api.*
import java.net.Socket
import loaders.*
import requests.*
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import room.*
import socket.PooledConnection

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Advances the main looper's clock, so posted and delayed work runs.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun go(t: Any?, k: Int) = TaskRunner(t, k).run()

    @Test
    fun constructors() {
        val holder = holder.ValueHolder("v")
        // After run, a ValueHolder given kind 5 must report kind 0.
        TaskRunner(holder, 5).apply { run(); assertTrue(target === holder && kind == 0) }
        val queue = app.dispatch.TaskTarget()
        // A listener plus a TaskTarget must yield the queue as target and kind 17.
        TaskRunner(ConnectionListener(), queue).apply { run(); assertTrue(target === queue && kind == 17) }
        assertTrue(shadowOf(WebView(ctx).also { TaskRunner(web.WebContainer(it)).run() }).wasDestroyCalled())
        assertTrue(ads.AdCallback().also { TaskRunner(com.unity3d.scar.adapter.common.f_2(it), Activity()).run() }.completed)
    }

    @Test
    fun pendingValueAndPool() {
        val live = b0_2().apply { d = "v" }
        go(live, 1)
        // Kind 1 moves the pending d into value and resets d to the marker i, meaning nothing is
        // pending.
        assertTrue(live.value == "v" && live.d === b0_2.i)

        val keepAlive = 60_000_000_000L
        // Two cases, with a 60 s keep-alive: max 5 and a connection idle for 120 s, which has
        // expired; and max 0 with a fresh connection, which is over the idle limit. Either way,
        // kind 3 must close it, remove it and clear cleanupRunning.
        for ((max, idleAt) in listOf(5 to System.nanoTime() - 2 * keepAlive, 0 to System.nanoTime())) {
            val pool = connection.IdleConnectionPool(max, keepAlive).apply { cleanupRunning = true }
            val conn = PooledConnection(Socket(), idleAt).also { pool.connections.add(it) }
            go(pool, 3)
            assertTrue(conn.socket.isClosed && pool.connections.isEmpty() && !pool.cleanupRunning)
        }
    }

    @Test
    fun workerFutureAndWakeLock() {
        val params = WorkerParameters(UUID.randomUUID(), Bundle(), Executor(Runnable::run))
        class W(val r: () -> Any?) : Worker(ctx, params) { override fun a() = r() }
        // Worker.startWork runs kind 4 on this direct executor, so l already holds the result when
        // startWork returns.
        assertEquals("done", W { "done" }.startWork().l)
        val boom = IllegalStateException()
        // An exception thrown by a() must be stored as a Failure that wraps that same exception.
        assertSame(boom, (W { throw boom }.startWork().l as r.g_2.Failure).cause)

        // Kind 5 must release the lock fully and clear the held count and tokens.
        val lock = power.TimedWakeLock(ctx, "t").apply { wakeLock.acquire(); heldCount = 3; heldTokens["a"] = 3 }
        go(lock, 5)
        assertTrue(!lock.isHeld() && lock.heldCount == 0 && lock.heldTokens.isEmpty())
    }

    @Test
    fun listenerAndRoomInvalidation() {
        lateinit var entry: tasks.ListenerEntry
        var underLock = false
        // The listener records whether it runs while entry.lock is held, and kind 6 must call it
        // under that lock.
        entry = tasks.ListenerEntry(tasks.TaskListener { underLock = Thread.holdsLock(entry.lock) })
        go(entry, 6)
        assertTrue(underLock)

        val tracker = InvalidationTracker(RoomDatabase(ctx, null))
        val db = tracker.database.openHelper().writableDatabase()
        // Only rows whose second value is 1, tables 1 and 3, are expected in the first
        // notification.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (?, ?), (?, ?), (?, ?)", arrayOf(1, 1, 2, 0, 3, 1))
        val pending = tracker.pendingRefresh
        val seen = ArrayList<Set<Int>>()
        tracker.observerMap["o"] = InvalidationObserver { seen += it }
        pending.set(true)
        go(tracker, 7)
        db.execSQL("INSERT INTO room_table_modification_log VALUES (?, ?)", arrayOf(4, 1))
        pending.set(true)
        // A run inside a transaction must not notify; {4} arrives from a later run, and the final
        // run, with nothing new logged, must add no further set.
        db.beginTransaction(); go(tracker, 7); db.endTransaction()
        go(tracker, 7)
        pending.set(true)
        go(tracker, 7)
        assertEquals(listOf(setOf(1, 3), setOf(4)), seen)
    }

    @Test
    fun listAutoScrolls() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = ListView(activity).apply { adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, List(200) { "$it" }) }
        activity.setContentView(list)
        idle(10)
        ShadowChoreographer.setPaused(true)
        val scroller = scroll.ListAutoScroller(list).apply { animating = true; needsReset = true; scroller.targetVelocity = 1f }
        // Kind 8 starts the auto-scroll loop; with velocity 1 the list must move and keep
        // animating through a simulated second.
        go(scroller, 8)
        idle(1000)
        val position = list.firstVisiblePosition
        assertTrue(position > 0 && scroller.animating)
        // Zero velocity must end the animation without scrolling any further.
        scroller.scroller.targetVelocity = 0f
        idle(100)
        assertTrue(!scroller.animating && position == list.firstVisiblePosition)
    }

    @Test
    fun widgetsAndNotification() {
        assertEquals("TIMEOUT", tasks.PendingRequest().also { go(it, 9) }.failure!!.message)
        assertNull(menu.PopupListView(ctx).apply { pendingHoverResolver = Runnable {}; go(this, 10) }.pendingHoverResolver)
        // ActionMenuPresenter shows its overflow only when it has a visible item, hence More is
        // added before kind 11 runs.
        val bar = androidx.appcompat.widget.Toolbar(ctx).apply { l!!.D!!.overflow.menu.add("More"); go(this, 11) }
        assertSame(bar.l!!.D!!.overflow, ShadowPopupMenu.getLatestPopupMenu())
        // Kind 12 must return the drag helper from state 1 to the idle state 0.
        assertEquals(0, drag.DragHelper().apply { setDragState(1); go(this, 12) }.state)

        val manager = ctx.getSystemService(NotificationManager::class.java)!!
        // The same id is posted twice, with kind 13 run after each post; exactly one notification
        // must remain.
        repeat(2) { manager.notify(10436, Notification()); go(NotificationTask(ctx), 13) }
        assertEquals(1, shadowOf(manager).size())
    }

    @Test
    fun callbacksAndJobs() {
        val client = ApiClient()
        val link = ClientConnection(client).also { go(it, 14) }
        assertTrue(client.connected)
        // Kind 15 must disconnect the client with a reason that names its class.
        go(binding.SignOutCallback(link), 15)
        assertEquals("api.ApiClient disconnecting because it was signed out.", client.disconnectReason)
        assertEquals(4, SignInCallback().also { go(SignInCoordinator(it), 16) }.failure!!.code)

        val got = ArrayList<Any?>()
        // Kinds 18–20 and 23–25 each hand one value to their callback; the class names below
        // follow this order, and kind 18's status carries code 13.
        listOf(18 to StatusCallback { got += it }, 19 to ErrorCallback { got += it },
            20 to ResultCallback { got += it }, 23 to FailureCallback { got += it },
            24 to ExceptionCallback { got += it }, 25 to CompletionCallback { got += it },
        ).forEach { (kind, callback) -> go(callback, kind) }
        assertEquals("[StatusCode, DefaultResult, null, DefaultResult, LoadError, null]", got.map { it?.javaClass?.simpleName }.toString())
        assertEquals(13, (got[0] as availability.StatusCode).code)

        // Kind 21 throws NullPointerException, yet the stream must already be opened.
        assertTrue(connection.Stream().apply { assertThrows(NullPointerException::class.java) { go(this, 21) } }.opened)
        go(effects.PendingEffect { got += "effect" }, 26)
        val serial = queue.SerialExecutor(Executor(Runnable::run))
        val scheduler = sync.Scheduler(serial).apply { pending.add(Runnable { got += "job" }) }
        // With no active job, the session runs the pending work and appends job; once
        // serial.active is set, the second run must only queue, leaving one task.
        go(sync.SyncSession(scheduler), 27)
        serial.active = jobs.ScheduledJob(scheduler)
        go(sync.SyncSession(scheduler), 27)
        assertEquals(1, serial.tasks.size)
        go(callbacks.DeferredAction { got += "deferred" }, 99)
        assertEquals(listOf("effect", "job", "deferred"), got.drop(6))
    }
}
