package app.dispatch

import android.content.*
import android.os.*
import androidx.lifecycle.*
import androidx.work.*
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.font.*
import app.receiver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import work.core.*
import work.runtime.*
import java.util.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun run(payload: Any?, vararg kinds: Int) = kinds.forEach { TaskRunnable(payload, it).run() }

    class Delegate(c: Context, p: WorkerParameters) : ListenableWorker(c, p) {
        override fun startWork(): l6.b_2 = if (inputData.getBoolean("throw")) error("") else p4.k_2().also { it.i("done") }
    }

    @Test
    fun stallPendingAndLifecycle() {
        val state = PlayerState(channel.ReplyChannel {})
        val session = PlayerSession(StateHolder(state)).apply { idleTime = 299999L }
        run(session, 0)
        assertFalse(state.stalled)
        session.idleTime = 300000L
        run(session, 0)
        assertTrue(state.stalled && session.idleTime == 0L)
        var runs = 0
        val pending = androidx.activity.l_2().apply { m = Runnable { runs++ } }
        run(pending, 2, 2)
        assertTrue(runs == 1 && pending.m == null)
        val events = ArrayList<m_2>()
        val d = f0_2().apply { n = false; o = false; m = 1 }
        d.q.observers.add { events.add(it) }
        run(d, 3)
        d.m = 0
        d.l = 1
        run(d, 3)
        d.l = 0
        run(d, 3)
        assertTrue(events == listOf(m_2.ON_PAUSE, m_2.ON_PAUSE, m_2.ON_STOP) && d.o)
    }

    @Test
    fun followUpAndStandIns() {
        var hits = 0
        val queued = ArrayList<Runnable>()
        val holder = work.dependency.WorkSpecHolder(app.executor.ExecutorHolder(queued::add))
        holder.listeners.add { hits++ }
        run(holder, 4)
        assertEquals(0, hits)
        queued.single().run()
        run(com.unity3d.ads.adplayer.FullScreenWebViewDisplay { hits++ }, 1)
        run(com.unity3d.ads.IUnityAdsTokenListener { hits++ }, 7)
        run(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager { hits++ }, 8)
        run(com.unity3d.services.ads.operation.show.ShowOperationState { hits++ }, 9)
        run(com.unity3d.services.banners.BannerView { hits++ }, 10)
        run(com.unity3d.services.banners.view.ScarBannerContainer { hits++ }, 11)
        assertEquals(7, hits)
        val waiter = com.onesignal.common.threading.c_2().also { run(it, 5) }
        val paid = com.onesignal.core.internal.purchases.impl.a_2().also { run(it, 6) }
        val worker = CoroutineWorker(ctx, WorkerParameters(UUID.randomUUID(), Bundle(), Runnable::run))
        worker.startWork().cancel(true)
        val view = io.flutter.plugin.platform.o_2().also { run(it, 19) }
        assertTrue(waiter.woken && paid.reported == false && worker.jobCancelled && view.flag == false)
    }

    @Test
    fun simpleTargetsLatchAndPreferences() {
        var ran = 0
        val target = TaskTarget().apply { queue.add { ran++ } }
        run(target, 12)
        target.queue.add { ran++ }
        run(app.channel.ChannelHolder(target), 25)
        run(app.misc.TaskHelper { ran++ }, 23)
        assertEquals(3, ran)
        assertNotNull(FontManager().also { run(FontHolder(FontLoader(it)), 14) }.defaultFont)
        val t = HandlerThread("t").apply { start() }
        run(t, 20)
        t.join(5000)
        assertFalse(t.isAlive)
        val got = ArrayList<Any?>()
        run(app.pipeline.ChannelWorker(got::add).apply { channel.addAll(listOf("a", "b")) }, 21)
        assertEquals(listOf("a", "b"), got)
        assertEquals(1, app.channel.CounterHolder(2).also { run(it, 26) }.pending)
        val host = PlaybackHost()
        val r = ReceiverTask(ReceiverState(), ReceiverTarget(host))
        run(r, 29)
        assertEquals(0, host.reason)
        r.state.active = true
        run(r, 30)
        assertTrue(!host.playWhenReady && host.reason == 3)
        run(app.broadcast.ReceiverHolder(ctx, r, IntentFilter("x")), 28)
        assertThrows(IllegalArgumentException::class.java) { ctx.unregisterReceiver(r) }
        val latch = app.latch.CountDownLatchHolder(1L)
        run(latch, 15)
        assertTrue(latch.latch.count == 0L && latch.failure == null)
        run(latch, 15)
        assertTrue(latch.failure is IllegalStateException)
        assertEquals(1L, app.latch.CountDownLatchHolder(1L).apply { cancelled = true }.also { run(it, 15) }.count)
        val prefs = ctx.getSharedPreferences("p", 0)
        run(app.task.PreferenceWriter(prefs, "k", ",").apply { values.addAll(listOf("a", "b")) }, 17)
        assertEquals("a,b,", prefs.getString("k", null))
    }

    private fun tracking(name: String?, needs: Set<String>? = null, throws: Boolean = false): ConstraintTrackingWorker {
        val id = UUID.randomUUID()
        val data = Bundle().apply { putString("${ConstraintTrackingWorker::class.java.name}.ARGUMENT_CLASS_NAME", name); putBoolean("throw", throws) }
        if (needs != null) WorkManagerRuntime.getInstance(ctx).database.workSpecDao().insertWorkSpec(WorkSpec("$id", needs))
        return ConstraintTrackingWorker(ctx, WorkerParameters(id, data, Runnable::run))
    }

    @Test
    fun constraintTrackingDelegation() {
        val name = Delegate::class.java.name
        val trackers = WorkManagerRuntime.getInstance(ctx).trackers
        trackers.set("net", true)
        listOf(tracking(null), tracking("no.Such"), tracking(name), tracking(name, setOf(), true))
            .forEach { assertTrue(it.startWork().l is FailureResult) }
        val met = tracking(name, setOf("net"))
        assertEquals("done", met.startWork().l)
        trackers.set("net", false)
        assertTrue(met.n && tracking(name, setOf("net")).startWork().l is RetryResult)
        assertTrue(tracking(name, setOf(), true).apply { n = true }.startWork().l is RetryResult)
    }

    @Test
    fun networkTypeSample() {
        val rep = u0.p_2(ctx)
        org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("de")
        val owner = app.signal.SignalStateHolder(ctx, rep)
        val state = owner.state.apply { refreshing = true }
        rep.c(1)
        assertTrue(state.type == 1 && state.countryCode == null)
        state.accumulated = 5L
        rep.c(5)
        assertEquals("DE", state.countryCode)
        assertArrayEquals(longArrayOf(0L, 5L, 3L), state.samples.single())
        assertEquals(0L, state.accumulated)
        Locale.setDefault(Locale.FRANCE)
        val other = app.signal.SignalStateHolder(null, rep)
        rep.c(4)
        assertEquals("FR", other.state.countryCode)
        owner.weak.ref.clear()
        rep.c(3)
        assertEquals(4, state.type)
    }
}
