package app.dispatch

import android.content.*
import android.net.*
import android.net.ConnectivityManager.*
import android.net.NetworkInfo.DetailedState.CONNECTED
import android.os.*
import androidx.work.*
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState.COMPLETED
import com.unity3d.services.ads.gmascar.managers.*
import com.unity3d.services.ads.gmascar.models.*
import com.unity3d.services.ads.operation.show.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val main = Looper.getMainLooper()
    private val got = ArrayList<Any?>()
    private fun run(kind: Int, t: Any?, arg: Any?) = SwitchRunnable(kind, t, arg).run()
    private fun idle() = shadowOf(main).idle()

    @Test
    fun playerAndSink() {
        val player = y0.g_2(main)
        val session = y0.c0_2(player)
        val p = r0.y0_2()
        player.s.d.e = o1.c0_2()
        player.s.listeners.add { t, id, e -> got.add(listOf(t.b, id, (e as z0.b_2).a)) }
        run(0, n4.e_2(session), y0.f_2())
        assertEquals(listOf(listOf(player.s.d.e, 1013, 2)), got)
        run(99, n4.t_2(session), p)
        val sink = u1.c_2()
        run(28, n4.l_2(sink), p)
        assertTrue(player.b0 === p && player.m.a.hasMessages(25) && sink.g.a === p)
    }

    @Test
    fun playerCallbackAndJob() {
        val cb = PlayerCallback(1)
        for (h in listOf(Handler(main), null)) run(1, t3.s_2(PlayerState(channel.ReplyChannel(h) { got += it })), cb)
        assertTrue(got.isEmpty())
        idle()
        assertEquals(listOf(cb), got)
        val job = Robolectric.setupService(JobInfoSchedulerService::class.java)
        assertTrue(job.onStartJob(null))
        idle()
        assertTrue(shadowOf(job).isJobFinished && !shadowOf(job).isRescheduleNeeded)
    }

    @Test
    fun handOffs() {
        val sig = BiddingSignals("r", "i")
        val bid = BiddingBaseManager { got += it }
        val show = ShowOperationState { got += it }
        val (id, format) = n4.j_2() to w1.a0_2()
        run(3, com.unity3d.ads.IUnityAdsLoadListener { got += it }, "p")
        run(4, bid, sig)
        run(5, bid, "e")
        run(6, show, "s")
        run(7, show, COMPLETED)
        run(10, f4.f_2 { i, r -> got.add(listOf(i, r)) }, id)
        run(15, List(2) { k4.b_2 { got += it } }, l4.e_2("v"))
        run(16, u0.f_2 { got += it }, "c")
        run(17, o1.s0_2 { got += it }, format)
        assertEquals(listOf("p", sig, "e", "s", COMPLETED, listOf(id, false), "v", "v", "c", format), got)
    }

    @Test
    fun loader() {
        val (uri, other) = listOf("a", "b").map { Uri.parse("https://example.com/$it") }
        val loader = f1.b_2(uri) { got += it }
        val tracker = e1.l_2()
        tracker.m.o[uri] = loader.apply { t = true }
        run(8, e1.r_2(n4.l_2(tracker)), e1.k_2(uri))
        run(9, loader, other)
        assertEquals(listOf(uri, other), got)
        assertFalse(loader.t)
    }

    @Test
    fun workFutures() {
        val params = WorkerParameters(java.util.UUID.randomUUID(), Bundle(), Runnable::run)
        val wrap = f4.p_2()
        val (task, info, gone) = List(3) { p4.k_2() }
        run(11, wrap, task)
        assertNull(task.l)
        wrap.B.cancel(true)
        run(11, wrap, task)
        val req = o4.o_2(object : ListenableWorker(ctx, params) {
            override fun startWork() = p4.k_2()
            override fun getForegroundInfoAsync() = p4.k_2().also { it.i("info") }
        })
        run(18, req, info)
        req.l.cancel(true)
        run(18, req, gone)
        val (worker, unmet) = List(2) { androidx.work.impl.workers.ConstraintTrackingWorker(ctx, params) }
        run(23, worker, info)
        unmet.n = true
        run(23, unmet, info)
        assertEquals("info", worker.o.l)
        assertTrue(task.l is p4.a_2 && gone.l is p4.a_2 && unmet.o.l is e4.m_2)
    }

    @Test
    fun taskSources() {
        val s = List(4) { f6.i_2() }
        run(12, FirebaseMessaging("tok"), s[0])
        run(12, FirebaseMessaging(), s[1])
        run(13, h7.m_2 { 7 }, s[2])
        run(13, h7.m_2 { error("x") }, s[3])
        assertEquals(listOf("tok", "No token", 7, "x"), s.map { it.a.result ?: it.a.failure!!.message })
    }

    @Test
    fun provideAndLazySet() {
        val one = a7.a_2 { 1 }
        val prov = p6.o_2 { got.add(it) }
        run(19, prov, one)
        assertTrue(prov.a == null && prov.get() == 1 && got == listOf(one))
        assertThrows(IllegalStateException::class.java) { run(19, prov, one) }
        val set = p6.n_2()
        run(20, set, one)
        assertEquals(setOf(1), set.get())
        run(20, set, a7.a_2 { 2 })
        assertEquals(setOf(1, 2), set.b)
    }

    @Test
    fun threadAndFuture() {
        val policy = StrictMode.ThreadPolicy.Builder().detectAll().build()
        run(21, q6.a_2(10, policy), Runnable {
            got.add(listOf(Process.getThreadPriority(Process.myTid()), "${StrictMode.getThreadPolicy()}"))
        })
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        assertEquals(listOf(listOf(10, "$policy")), got)
        val f = List(3) { q6.g_2() }
        for ((i, c) in listOf(0 to { 5 }, 0 to { 6 }, 1 to { null }, 2 to { error("bad") })) run(22, Callable(c), p0.g_2(f[i]))
        assertEquals(listOf(5, r.g_2.r_3, "bad"), listOf(f[0].l, f[1].l, (f[2].l as r.g_2.Failure).cause.message))
    }

    @Test
    fun audioAndTransform() {
        run(24, ctx, u0.e_2 { got += "init" })
        assertSame(ctx.getSystemService(Context.AUDIO_SERVICE), s0.d_2.a)
        val inc = y0.x_2 { it as Int + 1 }
        val state = k.n_2(1, u0.v_2(Handler(main))) { got += it }
        run(25, state, inc)
        assertEquals(listOf(2, "init"), listOf(state.f) + got)
        idle()
        val thread = HandlerThread("t").apply { start() }
        val dead = k.n_2(5, u0.v_2(Handler(thread.looper))) { got += it }
        thread.quit()
        thread.join()
        run(25, dead, inc)
        assertEquals(listOf(6, "init", 2), listOf(dead.f) + got)
    }

    @Test
    fun networkType() {
        val cm = shadowOf(ctx.getSystemService(ConnectivityManager::class.java))
        val rep = u0.p_2(ctx)
        idle()
        fun report(type: Int, sub: Int, on: Boolean = true): Int {
            cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(CONNECTED, type, sub, true, on))
            ctx.sendBroadcast(Intent(CONNECTIVITY_ACTION))
            idle()
            return rep.type()
        }
        assertEquals(listOf(2, 1, 3), listOf(report(TYPE_WIFI, 0), report(TYPE_WIFI, 0, false), report(TYPE_MOBILE, 1 /* GPRS */)))
    }
}
