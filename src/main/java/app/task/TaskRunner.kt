/*
 * A Runnable that picks one action by the integer kind and casts target to the type that action
 * needs, so a kind paired with the wrong target fails with ClassCastException when run. The
 * actions include evicting idle pooled connections and waiting between scans, force-releasing a
 * timed wake lock, stepping a list auto-scroll, failing a request on timeout, collecting and
 * clearing invalidated table ids before notifying observers, and queuing a sync job. Most other
 * kinds forward a fixed result to a callback. The secondary constructors each fix kind for one
 * target type. Kind 8 reposts itself, and kind 3 loops until no connections remain.
 */
package app.task

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.webkit.WebView
import app.dispatch.TaskTarget
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.b0_2
import androidx.work.Worker
import ads.AdCallback
import api.ClientConnection
import api.ConnectionListener
import api.NotificationTask
import api.SignInCoordinator
import availability.AvailabilityNotifications
import availability.ConnectionOutcome
import availability.StatusCode
import binding.SignOutCallback
import callbacks.DeferredAction
import compat.ViewFields
import connection.IdleConnectionPool
import connection.Stream
import drag.DragHelper
import effects.PendingEffect
import errors.LoadError
import holder.ValueHolder
import java.io.IOException
import jobs.QueuedJob
import jobs.ScheduledJob
import menu.PopupListView
import power.TimedWakeLock
import queue.SerialExecutor
import room.InvalidationObserver
import room.InvalidationTracker
import scroll.ListAutoScroller
import socket.PooledConnection
import sqlite.SimpleQuery
import status.DefaultResult
import sync.SyncSession
import tasks.ListenerEntry
import tasks.PendingRequest
import tasks.TaskListener
import util.Util
import web.WebContainer

/**
 * Both constructor arguments are stored as given, and run() checks neither, so kind must match the
 * branch that expects target's type.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            // The value is read and the result discarded.
            0 -> { (target as ValueHolder).value }
            1 -> {

                var newValue: Any? = null

                val liveData = target as b0_2

                run {
                    // The read of d and its reset to b0_2.i happen as one step with respect to any
                    // other code locking a, so each stored value is taken once.
                    synchronized(liveData.a) {
                        newValue = liveData.d
                        liveData.d = b0_2.i
                    }
                }

                // b is called after the lock is released, so it does not run while holding a.
                liveData.b(newValue)

            }
            2 -> {
                // The listener's c must be an AdCallback, or this cast throws.
                val callback = (target as com.unity3d.scar.adapter.common.f_2).c as AdCallback
                callback.onComplete()
            }
            3 -> {
                // Each pass evicts at most one connection, then returns, waits or rescans at once.
                while(true) {
                    val pool = target as IdleConnectionPool
                    val nanoTime = System.nanoTime()
                    var waitDurationNs = 0L
                    var longestIdleConnection: PooledConnection? = null
                    var evict = false
                    synchronized(pool) {
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        val iterator: Iterator<PooledConnection> =
                            pool.connections.iterator()
                        while (iterator.hasNext()) {
                            val connection: PooledConnection = iterator.next()

                            // Connections that still carry allocations are in use.
                            if (pool.countAllocations(connection, nanoTime) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs: Long = nanoTime - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        // With keepAliveDurationNs at 300 s, a connection idle for 310 s is
                        // evicted, and so is the longest-idle one when idle connections exceed
                        // maxIdleConnections. With no idle connections longestIdleDurationNs stays
                        // Long.MIN_VALUE, so this branch needs too many idle ones to fire.
                        if (longestIdleDurationNs >= pool.keepAliveDurationNs ||
                            idleConnectionCount > pool.maxIdleConnections
                        ) {

                            // The connection leaves the list under the pool lock, but its socket
                            // is closed after the lock is released.
                            pool.connections.remove(longestIdleConnection)
                            evict = true
                        } else if (idleConnectionCount > 0) {

                            // This waits until the longest-idle connection would reach the limit:
                            // keep-alive 300 s and idle 120 s gives 180 s.
                            waitDurationNs = pool.keepAliveDurationNs - longestIdleDurationNs
                        } else if (inUseConnectionCount > 0) {

                            // When every connection is in use, no idle time has started, so the
                            // full keep-alive is the wait.
                            waitDurationNs = pool.keepAliveDurationNs
                        } else {

                            // With no connections at all, the flag is cleared and -1 ends the
                            // loop.
                            pool.cleanupRunning = false
                            waitDurationNs = -1
                        }
                    }

                    if (evict) {
                        Util.closeQuietly(longestIdleConnection!!.socket)
                    }

                    when {
                        // After an eviction waitDurationNs is still 0, which falls to the else
                        // branch and rescans at once.
                        waitDurationNs == -1L -> return
                        waitDurationNs > 0 -> {
                            // Object.wait takes millis plus a nanos remainder: 1,500,000,500 ns
                            // splits into 1500 ms and 500 ns.
                            val waitMillis = waitDurationNs / 1000000L
                            val waitNanos = waitDurationNs - waitMillis * 1000000L
                            synchronized (pool) {
                                try {
                                    (pool as Object).wait(waitMillis, waitNanos.toInt())
                                } catch (e: InterruptedException) {

                                }
                            }
                        }
                        else -> continue
                    }
                }
            }
            4 -> {
                val worker = target as Worker
                try {
                    // A Throwable from either a or the hand-off of its result goes to j instead.
                    val result = worker.a()
                    worker.l.i(result)
                } catch (throwable: Throwable) {
                    worker.l.j(throwable)
                }
            }
            5 -> {
                val lock = target as TimedWakeLock
                synchronized(lock.syncLock) {
                    // Nothing happens when the lock was already released before the timeout.
                    if (lock.isHeld()) {
                        Log.e(
                            "WakeLock", "${lock.tag} ** IS" +
                                    " FORCE-RELEASED ON TIMEOUT **"
                        )
                        // If clearing the tokens still leaves it held, heldCount is set to 1 so
                        // that the single release call below lowers it from one.
                        lock.clearHeldTokens()
                        if (lock.isHeld()) {
                            lock.heldCount = 1
                            lock.release()
                        }
                    }
                }
            }
            6 -> {
                flush()
            }
            7 -> {
                refreshInvalidation()
            }
            8 -> {
                // Each run is one animation frame, and it reposts itself while scrolling
                // continues.
                val autoScroller = target as ListAutoScroller
                val scroller = autoScroller.scroller
                val targetView = autoScroller.targetView
                if(autoScroller.animating) {
                    // A reset restarts the ramp: it starts now, stopTime -1 means not yet stopped,
                    // and deltaTime starts at the start time.
                    if(autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.stopTime = -1
                        scroller.deltaTime = scroller.startTime
                        scroller.stopValue = .5f
                    }

                    // Scrolling goes on while not stopped, or until the ramp-down time after the
                    // stop has passed.
                    if(scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        if(!autoScroller.shouldAnimate()) {
                            autoScroller.animating = false
                        } else {

                            // The cancel event is sent once, so the target view ends the touch
                            // gesture it was tracking.
                            if(autoScroller.needsCancel) {
                                autoScroller.needsCancel = false
                                val now = SystemClock.uptimeMillis()
                                val ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                                targetView.onTouchEvent(ev)
                                ev.recycle()
                            }

                            // A deltaTime of 0 means the scroller was never started.
                            if(scroller.deltaTime == 0L) throw RuntimeException(
                                "Cannot compute scroll delta before calling start()")
                            val currentTime = AnimationUtils.currentAnimationTimeMillis()
                            val easedTimeFraction = scroller.valueAt(currentTime)
                            val elapsedTime = currentTime - scroller.deltaTime
                            scroller.deltaTime = currentTime
                            // The factor is 4f - 4f², which is 0 at f = 0 and f = 1 and peaks at 1
                            // when f = 0.5.
                            val velocityFactor = easedTimeFraction * 4.0f + -4.0f * easedTimeFraction * easedTimeFraction
                            val displacement = elapsedTime * velocityFactor * scroller.targetVelocity
                            // toInt truncates toward zero, so a displacement of 0.8 scrolls
                            // nothing in that frame.
                            autoScroller.targetList.scrollListBy(displacement.toInt())
                            ViewFields.cachedField
                            // The same runnable runs again on the next frame, until animating
                            // turns false.
                            targetView.postOnAnimation(this)
                        }
                    } else autoScroller.animating = false
                }

            }
            9 -> {

                val request = target as PendingRequest
                val e = IOException("TIMEOUT")

                // The warning is logged only when fail returns true.
                if(request.fail(e)) {
                    Log.w("Rpc", "No response")
                }

            }
            // The resolver is cleared before the state refresh, so the refresh sees no pending
            // hover.
            10 -> { (target as PopupListView).pendingHoverResolver = null; target.drawableStateChanged() }
            11 -> { (target as Toolbar).l?.D?.showOverflowMenu() }
            12 -> { (target as DragHelper).setDragState(0) }
            13 -> {
                val availabilityTask = target as NotificationTask
                val context = availabilityTask.context
                run {
                    // getAndSet makes only the first task that flips the shared flag cancel the
                    // notification.
                    if (!AvailabilityNotifications.canceled.getAndSet(true)) {
                        try {
                            // A missing service is skipped, and a SecurityException from the
                            // cancel is ignored.
                            val notificationManager =
                                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                            notificationManager?.cancel(10436)
                        } catch (s: SecurityException) {
                            // Ignore.
                        }
                    }
                }
            }
            14 -> { (target as ClientConnection).refresh() }
            15 -> {
                val callback = target as SignOutCallback
                // The callback's connection must be a ClientConnection for this cast to pass.
                val client = (callback.connection as ClientConnection).client
                client.disconnect(
                    client.javaClass.name + " disconnecting because it was signed out."
                )
            }
            16 -> {
                val coordinator = target as SignInCoordinator
                coordinator.callback.onSignInFailed(ConnectionOutcome(4))
            }
            17 -> {}
            18 -> { (target as loaders.StatusCallback).onResult(StatusCode(13)) }
            19 -> { (target as loaders.ErrorCallback).onResult(DefaultResult()) }
            20 -> { (target as loaders.ResultCallback).onResult(null) }
            21 -> { (target as Stream).open(); throw NullPointerException() }
            22 -> { (target as WebView).destroy() }
            23 -> { (target as requests.FailureCallback).onResult(DefaultResult()) }
            24 -> { (target as requests.ExceptionCallback).onResult(LoadError()) }
            25 -> { (target as requests.CompletionCallback).onResult(null) }
            26 -> { (target as PendingEffect).apply() }
            27 -> {
                val session = target as SyncSession
                val scheduler = session.scheduler
                val executor = scheduler.executor as SerialExecutor
                // A new job is queued behind whatever the serial executor already holds.
                val job: QueuedJob = ScheduledJob(scheduler)
                job.executor = executor
                executor.tasks.add(job)
                // Start draining only when no job is currently active.
                if (executor.active == null) {
                    executor.scheduleNext()
                }
            }
            else -> { (target as DeferredAction).execute() }
        }
    }
    /**
     * Each secondary constructor sets the kind whose branch expects that target.
     */
    constructor(listener: ConnectionListener, taskTarget: TaskTarget): this(taskTarget, 17)
    /**
     * The container's webView is stored, so kind 22 destroys that view.
     */
    constructor(container: WebContainer): this(container.webView, 22)
    constructor(listener: com.unity3d.scar.adapter.common.f_2, activity: Activity): this(listener, 2)
    constructor(holder: ValueHolder, mode: Int): this(holder as Any?, 0)

    private fun flush() {
        // The listener is notified while holding the entry's lock.
        val lock = (target as ListenerEntry).lock

        synchronized(lock) {
            val listener = (target as ListenerEntry).listener as TaskListener
            listener.notifyCompleted()
        }
    }

    private fun refreshInvalidation() {
        val tracker = target as InvalidationTracker

        var tablesToNotify: Set<Int> = emptySet()
        // The read lock on closeLock stays held through the checks, the query and the cleanup, and
        // is released in the finally block even on early return.
        val closeLock = tracker.database.closeLock.readLock()
        closeLock.lock()
        try {
            if (!tracker.ensureInitialization()) {
                return
            }
            // Only a caller that sees true and clears it goes on, so two overlapping runs cannot
            // both query.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            // Skip the refresh while a transaction is open on the writable database.
            if (tracker.database.openHelper().writableDatabase().inTransaction()) {
                return
            }
            val writableDatabase = tracker.database.openHelper().writableDatabase()
            // The read of the flags and their cleanup share one transaction, and a failure before
            // setTransactionSuccessful rolls both back.
            writableDatabase.beginTransaction()
            try {
                tablesToNotify = queryInvalidatedTables()

                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }

        } catch (e: IllegalStateException) {
            // Either failure leaves the set empty, so no observer is called.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            tablesToNotify = emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            tablesToNotify = emptySet()
        } finally {
            closeLock.unlock()
        }

        // Observers run after closeLock is released and while holding observerMap's lock, and each
        // one gets the same set of ids.
        if (tablesToNotify.isNotEmpty()) {
            synchronized(tracker.observerMap) {
                val iterator: Iterator<*> = tracker.observerMap.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val observer: InvalidationObserver = entry.value as InvalidationObserver
                    observer.onTablesInvalidated(tablesToNotify)
                }
            }
        }

    }

    /**
     * This returns the ids in column 0 of the logged rows marked invalidated, and runs the cleanup
     * statement only when at least one was found.
     */
    fun queryInvalidatedTables(): Set<Int> {

        val tracker = target as InvalidationTracker

        val changed = buildSet {
            tracker.database.query(
                SimpleQuery(
                    "SELECT * FROM room_table_modification_log WHERE invalidated = 1;",
                    1
                )
            ).use { cursor ->
                while(cursor.moveToNext()) add(cursor.getInt(0))
            }
        }
        if(changed.isNotEmpty()) {
            // A null statement makes checkNotNull throw IllegalStateException, which
            // refreshInvalidation catches and logs, so no observers are notified.
            val statement = checkNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }

        return changed
    }
}
