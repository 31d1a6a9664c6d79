/*
 * Wraps a single payload and an integer kind in a Runnable whose run method switches on kind,
 * casts the payload to the type that branch expects and performs one short action on it. An
 * instance is built either with an explicit payload and kind or from a messaging service and
 * intent, which fixes kind 16. Both fields are set once in a constructor, so an instance takes the
 * same branch on every run. The kind must match the payload's type, or the cast throws
 * ClassCastException when run is called. Some branches schedule more work: kind 4 enqueues an
 * ExecutorTask of kind 5, and kind 22 attaches a kind 23 SwitchRunnable to a delegate worker's
 * future.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import app.messaging.MessagingService

/**
 * Runs one of several small tasks on [payload]; [kind] selects which one.
 */
class TaskRunnable : java.lang.Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own branch, and any other value falls
     * to the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped on purpose of the dispatch: each branch casts it to its own type, and only kind 16
     * accepts null, since it casts to Intent?.
     */
    @JvmField
    val payload: Any?

    constructor(service: MessagingService, intent: Intent?) {
        // The service argument is not stored; only the intent is kept, and run hands it to
        // MessagingService.processIntent.
        kind = 16
        payload = intent
    }

    /**
     * The caller pairs payload and kind; nothing here checks that they match.
     */
    constructor(payload: Any?, kind: Int) {
        this.payload = payload
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            0 -> {
                val session = payload as PlayerSession
                // At or above 300000 the session is marked stalled and idleTime resets to 0, so
                // the branch fires again only after idleTime climbs back to the threshold.
                if (session.idleTime >= 300000L) {
                    (session.stateHolder.state as PlayerState).stalled = true
                    session.idleTime = 0L
                }
            }
            1 -> (payload as com.unity3d.ads.adplayer.FullScreenWebViewDisplay).invalidateMenu()
            2 -> {
                val holder = payload as androidx.activity.l_2
                // The pending runnable is run at most once: it is cleared after running, so a
                // later run with the same holder finds null and does nothing.
                val pending: java.lang.Runnable? = holder.m
                if (pending != null) {
                    pending.run()
                    // Cleared only after run returns, so if the pending runnable throws, it stays
                    // set and a later run retries it.
                    holder.m = null
                }
            }
            3 -> {
                val dispatcher = payload as androidx.lifecycle.f0_2
                val registry: androidx.lifecycle.x_2 = dispatcher.q
                // The first check can set n, which the second check reads, so both events can go
                // out in one run: with m and l both 0 and n false, ON_PAUSE is sent, n becomes
                // true, then ON_STOP is sent.
                if (dispatcher.m == 0) {
                    dispatcher.n = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (dispatcher.l == 0 && dispatcher.n) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    dispatcher.o = true
                }
            }
            4 -> {
                val holder = payload as work.dependency.WorkSpecHolder
                val executor = holder.executor as app.executor.ExecutorHolder
                val notifyTask = ExecutorTask(holder, 5)
                // Hands the follow-up to the holder's executor as a separate ExecutorTask of kind
                // 5 instead of running it on this thread.
                executor.enqueue(notifyTask)
            }
            5 -> com.onesignal.core.internal.application.impl.a_2.b(
                payload as com.onesignal.common.threading.c_2
            )
            6 -> com.onesignal.core.internal.purchases.impl.a_2.a(
                payload as com.onesignal.core.internal.purchases.impl.a_2
            )
            7 -> com.unity3d.services.ads.UnityAdsImplementation.b(
                payload as com.unity3d.ads.IUnityAdsTokenListener
            )
            8 -> com.unity3d.services.ads.gmascar.managers.BiddingBaseManager.c(
                payload as com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
            )
            9 -> com.unity3d.services.ads.operation.show.ShowOperationState.a(
                payload as com.unity3d.services.ads.operation.show.ShowOperationState
            )
            10 -> com.unity3d.services.banners.BannerView.a(
                payload as com.unity3d.services.banners.BannerView
            )
            11 -> com.unity3d.services.banners.view.ScarBannerContainer.a(
                payload as com.unity3d.services.banners.view.ScarBannerContainer
            )
            12 -> (payload as TaskTarget).flush()
            13 -> androidx.work.CoroutineWorker.a(payload as androidx.work.CoroutineWorker)
            14 -> {
                val holder = payload as app.font.FontHolder
                val owner = holder.owner
                owner.manager.prefetchDefaultFontManager()
            }
            15 -> {
                val holder = payload as app.latch.CountDownLatchHolder
                // Decrement, test and countDown happen under one lock, so concurrent runs cannot
                // both see the same count; a cancelled holder is left untouched.
                synchronized(holder.lock) {
                    if (!holder.cancelled) {
                        val next: Long = holder.count - 1L
                        holder.count = next
                        // Example: count 1 becomes 0 and countDown is called; count 0 becomes -1
                        // and an IllegalStateException is stored as the failure instead.
                        if (next <= 0L) {
                            if (next < 0L) {
                                val failure = IllegalStateException()
                                // Taking holder.lock again here is allowed because JVM monitors
                                // are reentrant for the thread that already holds them.
                                synchronized(holder.lock) {
                                    holder.failure = failure
                                }
                            } else {
                                holder.countDown()
                            }
                        }
                    }
                }
            }
            16 -> MessagingService.processIntent(payload as Intent?)
            17 -> {
                val holder = payload as app.task.PreferenceWriter
                // Holds the lock on values while iterating and writing, so the list is read as one
                // consistent snapshot when other code locks it too.
                synchronized(holder.values) {
                    val editor = holder.prefs.edit()
                    val key: String = holder.key
                    val joined = java.lang.StringBuilder()
                    for (entry in holder.values) {
                        // The separator is appended after every entry, trailing one included:
                        // values a and b with separator "," are stored as "a,b,".
                        joined.append(entry).append(holder.separator)
                    }
                    // commit writes synchronously on the current thread, unlike apply.
                    editor.putString(key, joined.toString()).commit()
                }
            }
            18 -> {
                val holder = payload as app.messaging.IntentTimeoutHandler
                android.util.Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${holder.intent.action} finishing."
                )
                // Completes with a null result after logging, so waiters on the completion are
                // released even though processing ran too long.
                holder.completion.setResult(null)
            }
            19 -> (payload as io.flutter.plugin.platform.o_2).f(false)
            20 -> (payload as android.os.HandlerThread).quit()
            21 -> (payload as app.pipeline.ChannelWorker).drain()
            22 -> {
                val worker = payload as androidx.work.impl.workers.ConstraintTrackingWorker
                // A cancelled future is left alone so that no result is set after cancellation.
                if (worker.future.result is work.future.CancelledFuture) {
                    // No operation.
                } else {
                    val className: String? =
                        worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = work.core.WorkLogger.get()
                    // Each failure path below, whether no class name, no created worker or no
                    // stored work spec, completes with FailureResult and does not start a
                    // delegate.
                    if (className.isNullOrEmpty()) {
                        logger.warn(work.log.LogTags.TAG, "No worker to delegate to.")
                        worker.future.complete(work.core.FailureResult())
                    } else {
                        worker.delegate = worker.workerFactory.createWorker(
                            worker.applicationContext, className, worker.l
                        )
                        if (worker.delegate == null) {
                            logger.debug(work.log.LogTags.TAG, "No worker to delegate to.")
                            worker.future.complete(work.core.FailureResult())
                        } else {
                            val manager = work.runtime.WorkManagerRuntime.getInstance(worker.applicationContext)
                            val workSpecDao = manager.database.workSpecDao()
                            val spec = workSpecDao.getWorkSpec(worker.id.toString())
                            if (spec == null) {
                                val tag: String = work.log.LogTags.TAG
                                worker.future.complete(work.core.FailureResult())
                            } else {
                                val trackers = manager.trackers
                                val constraintsTracker =
                                    ConstraintsCheck(trackers, worker)
                                constraintsTracker.setConstraints(
                                    app.reply.ReplyHelper.wrap(spec)
                                )
                                if (constraintsTracker.areConstraintsMet(worker.id.toString())) {
                                    logger.debug(
                                        work.log.LogTags.TAG,
                                        "Constraints met for delegate $className"
                                    )
                                    try {
                                        val outcomeFuture = worker.delegate!!.startWork()
                                        // The outcome is forwarded by a SwitchRunnable of kind 23
                                        // that runs on the worker's background executor once the
                                        // delegate's future finishes.
                                        outcomeFuture.addListener(
                                            SwitchRunnable(23, worker, outcomeFuture),
                                            worker.backgroundExecutor
                                        )
                                    } catch (thrown: Throwable) {
                                        val tag: String = work.log.LogTags.TAG
                                        val message = work.dependency.Messages.format(
                                            "Delegated worker ", className, " threw exception in startWork."
                                        )
                                        // The exception is logged only when the logger level
                                        // allows DEBUG; either way the future still completes
                                        // below.
                                        if (logger.level <= android.util.Log.DEBUG) {
                                            android.util.Log.d(tag, message, thrown)
                                        }
                                        // Under the lock on m, the flag n chooses between
                                        // RetryResult and FailureResult for a delegate that threw.
                                        synchronized(worker.m) {
                                            if (worker.n) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.future.complete(work.core.RetryResult())
                                            } else {
                                                worker.future.complete(work.core.FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        work.log.LogTags.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    // Unmet constraints ask for a retry rather than failing the
                                    // work.
                                    worker.future.complete(work.core.RetryResult())
                                }
                            }
                        }
                    }
                }
            }
            23 -> app.misc.TaskHelper.execute(
                payload as app.misc.TaskHelper
            )
            24 -> {
                val holder = payload as app.state.WeakStateHolder
                // The owner is held weakly; once it is collected, the branch does nothing.
                val owner = holder.ref.get()
                if (owner != null) {
                    val networkType: Int = holder.signalProvider.type()
                    val state = owner.state
                    synchronized(state) {
                        // Runs only on first use (type 0) or while refreshing, and skips the
                        // update when the type is unchanged and a country code is already known.
                        if (state.type == 0 || state.refreshing) {
                            if (state.type == networkType && state.countryCode != null) {
                                // No operation.
                            } else {
                                state.type = networkType
                                // For these three type values only the new type is stored; country
                                // code, level and history are left as they were.
                                if (networkType == 1 ||
                                    networkType == 0 ||
                                    networkType == 8
                                ) {
                                    // No operation.
                                } else {
                                    if (state.countryCode == null) {
                                        val ctx: Context? = state.context
                                        val code: String? = app.state.CountryConfig.code
                                        val telManager = ctx
                                            ?.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager?
                                        val iso: String? = telManager?.getNetworkCountryIso()
                                        // Prefers the telephony network country ISO and falls back
                                        // to the default locale's country when there is no
                                        // context, no TelephonyManager or an empty ISO; both are
                                        // normalized the same way.
                                        state.countryCode =
                                            if (ctx != null && telManager != null && !android.text.TextUtils.isEmpty(iso)) {
                                                app.locale.CountryCodes.normalize(iso)
                                            } else {
                                                app.locale.CountryCodes.normalize(
                                                    java.util.Locale.getDefault().country
                                                )
                                            }
                                    }
                                    state.signalLevel = state.mapLevel(networkType)
                                    state.timer.javaClass
                                    val now: Long = android.os.SystemClock.elapsedRealtime()
                                    // The elapsed time since the last timestamp is recorded only
                                    // once samples exist; the first record gets 0.
                                    val diff: Int = if (state.sampleCount > 0) {
                                        (now - state.lastTimestamp).toInt()
                                    } else {
                                        0
                                    }
                                    state.record(
                                        diff, state.accumulated, state.signalLevel
                                    )
                                    // After recording, the timestamp moves to now and accumulators
                                    // and history are reset, so the next record covers only the
                                    // interval that starts here.
                                    state.lastTimestamp = now
                                    state.accumulated = 0L
                                    state.totalA = 0L
                                    state.totalB = 0L
                                    val history = state.history
                                    history.samples.clear()
                                    history.lastValue = -1
                                    history.count = 0
                                    history.total = 0
                                }
                            }
                        }
                    }
                }
            }
            25 -> (payload as app.channel.ChannelHolder).target.flush()
            // Decrements pending without a lock, unlike the latch branch above.
            26 -> (payload as app.channel.CounterHolder).pending--
            27 -> (payload as app.holder.ClassHolder).javaClass
            28 -> {
                val holder = payload as app.broadcast.ReceiverHolder
                // Unregisters the receiver from the context stored with it in the holder.
                holder.context.unregisterReceiver(holder.receiver)
            }
            else -> {
                // Any kind without its own branch lands here, so an unexpected kind throws
                // ClassCastException unless its payload is a ReceiverTask.
                val holder = payload as app.receiver.ReceiverTask
                if (holder.state.active) {
                    // Reports only while the holder's state is active; otherwise the branch does
                    // nothing.
                    holder.target.host.report(3, false)
                }
            }
        }
    }
}
