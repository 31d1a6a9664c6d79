/*
 * Runs one of many small deferred actions behind a single Runnable: the integer type picks the
 * action, and target and argument carry the two values it acts on, each cast to the class that
 * action expects. run() switches on type, cases 25 to 28 go through the private helpers, and every
 * other value outside 0 to 28, negative ones included, falls to the final else branch. The actions
 * include finishing a scheduled job, forwarding ad SDK callbacks, completing futures, configuring
 * the running thread, reporting a network type code, and parsing one RTSP message and reacting to
 * it. Nothing is kept between runs beyond the three fields fixed at construction, and a target or
 * argument of the wrong class fails at the first cast of its case.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.telephony.TelephonyManager

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState

import java.util.Locale
import java.util.concurrent.Callable

class SwitchRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * The new value from the argument's apply() is stored in state.f before anything is posted. So
     * state.f stays updated even when the notifier is dropped below.
     */
    private fun applyTransform() {
        val state = target as k.n_2
        state.f = (argument as y0.x_2).apply(state.f)
        val lastReported = state.f
        // The notifier captures the state, the value just stored, and the code 1, so a later
        // change to state.f does not alter what it carries.
        val notifier = u0.b_2(state, lastReported, 1)
        val poster = state.c as u0.v_2
        // If the thread behind the poster's looper is no longer alive, the method returns without
        // calling poster.c.
        if (!poster.a.looper.thread.isAlive) return
        poster.c(notifier)
    }

    /**
     * Wraps the reporter in a ConnectivityReceiver and registers it for CONNECTIVITY_CHANGE
     * broadcasts on the given context.
     */
    private fun registerConnectivityReceiver() {
        val reporter = target as u0.p_2
        val context = argument as Context
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(ConnectivityReceiver(reporter, 3), intentFilter)
    }

    /**
     * Maps the active network to a small integer code and passes it to reporter.c. In the mapping
     * below, ConnectivityManager type 0 is TYPE_MOBILE and subtype 13 is
     * TelephonyManager.NETWORK_TYPE_LTE, so an LTE mobile connection yields 5. Wi-Fi (type 1)
     * yields 2.
     */
    private fun reportNetworkType() {
        val receiver = target as ConnectivityReceiver
        val context = argument as Context
        val reporter = receiver.reporter as u0.p_2
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkType = 0
        // A missing ConnectivityManager leaves the code at 0.
        if (connectivityManager != null) {
            networkType = run {
                // return@run leaves only the run lambda, so a SecurityException makes networkType
                // 0 and execution continues to the reporting step.
                val networkInfo = try {
                    connectivityManager.activeNetworkInfo
                } catch (e: SecurityException) {
                    // Leave the type at 0 when access is denied.
                    return@run 0
                }
                // Having no active network, or one that is not connected, gives 1.
                if (networkInfo == null || !networkInfo.isConnected) {
                    1
                } else {
                    when (networkInfo.type) {
                        // Mobile subtypes not listed, such as 16, fall to the else branch and give
                        // 6.
                        0 -> when (networkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            // Subtype 20 gives 9 only on Android Q (API 29) and later. On older
                            // releases it gives 0, the same code as a failed lookup.
                            20 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                            else -> 6
                        }
                        1 -> 2
                        // Types 4 and 5 use exactly the same subtype table as type 0.
                        4, 5 -> when (networkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                            else -> 6
                        }
                        // Type 6 gives 5 directly, and type 9 gives 7. Any other type gives 8.
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
            }
        }
        // Below Android S (API 31), or for any code other than 5, the code is reported here and
        // the method ends. Only code 5 on S and later continues to the telephony step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || networkType != 5) {
            reporter.c(networkType)
            return
        }

        // VERSION.SDK_INT >= 31
        try {
            // On this path reporter.c is called here only if one of these telephony calls throws.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val callback = u0.n_2(reporter)
            // reporter.a is passed where registerTelephonyCallback expects an Executor, and the
            // callback is unregistered right after it is registered.
            telephonyManager.registerTelephonyCallback(reporter.a, callback)
            telephonyManager.unregisterTelephonyCallback(callback)
        } catch (e: RuntimeException) {
            // Any RuntimeException, which includes SecurityException, falls back to reporting 5,
            // the same code the connectivity lookup produced.
            reporter.c(5)
        }
    }

    /**
     * Passes the argument, which may be null, to the a method of the g field held by event.m.
     */
    private fun dispatchToSink() {
        val event = target as n4.l_2
        val datum = argument as r0.y0_2?
        val channelHolder = event.m as u1.c_2
        channelHolder.g.a(datum)
    }

    /**
     * Each branch casts target and argument itself, so the caller must pair every type with the
     * classes its branch expects.
     */
    override fun run() {
        when (type) {
            0 -> {
                val event = target as n4.e_2
                // The empty synchronized block only acquires and then releases the argument's
                // monitor. This makes the thread wait until any other holder of that lock has left
                // before the following steps run.
                synchronized(argument as y0.f_2) {}
                val playbackSession = event.n as y0.c0_2
                u0.y.a
                val analytics = playbackSession.a.s
                analytics.K(analytics.G(analytics.d.e as o1.c0_2), 1013, z0.b_2(2))
            }
            1 -> {
                val holder = target as t3.s_2
                val data = argument as PlayerCallback?
                val replyChannel = (holder.m as PlayerState).replyChannel
                val handler = replyChannel.m as Handler?
                if (handler != null) {
                    // The data is wrapped in a PostRunnable with code 9 and handed to the reply
                    // channel's handler, so it runs on that handler's thread.
                    handler.post(PostRunnable(replyChannel, data, 9))
                }
            }
            2 -> {
                val service = target as JobInfoSchedulerService
                val parameters = argument as JobParameters?
                JobInfoSchedulerService.l
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                service.jobFinished(parameters, false)
            }
            3 -> {
                // Cases 3 to 7 forward both values unchanged to static methods of the ad SDK
                // classes. The casts are nullable, so a null target or argument is passed through.
                UnityAdsImplementation.a(target as IUnityAdsLoadListener?, argument as String?)
            }
            4 -> {
                BiddingBaseManager.a(target as BiddingBaseManager?, argument as BiddingSignals?)
            }
            5 -> {
                BiddingBaseManager.b(target as BiddingBaseManager?, argument as String?)
            }
            6 -> {
                ShowOperationState.b(target as ShowOperationState?, argument as String?)
            }
            7 -> {
                ShowOperationState.d(
                    target as ShowOperationState?,
                    argument as UnityAds.UnityAdsShowCompletionState?
                )
            }
            8 -> {
                val holder = target as e1.r_2
                val data = argument as e1.k_2
                val owner = holder.n
                val registry = owner.m as e1.l_2
                val uri = data.x
                // The loader is looked up by the event's uri. A missing entry fails the non-null
                // cast before c(true) is reached.
                val loader = registry.m.o[uri] as f1.b_2
                loader.c(true)
            }
            9 -> {
                val loader = target as f1.b_2
                val uri = argument as Uri?
                loader.t = false
                loader.d(uri)
            }
            10 -> {
                (target as f4.f_2).f(argument as n4.j_2?, false)
            }
            11 -> {
                val future = target as f4.p_2
                val task = argument as l6.b_2?
                if (future.B.l is p4.a_2) {
                    task!!.cancel(true)
                }
            }
            12 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as f6.i_2
                FirebaseMessaging.l
                try {
                    // The value from messaging.a() goes to source.a(...). Any Exception thrown
                    // while getting or passing it goes to source.a.k(e) instead, so it does not
                    // escape run().
                    source.a(messaging.a())
                } catch (e: Exception) {
                    source.a.k(e)
                }
            }
            13 -> {
                val holder = target as h7.m_2
                val source = argument as f6.i_2
                try {
                    // Same pattern as case 12: the holder's b() result is delivered, and any
                    // Exception is routed to source.a.k.
                    source.a(holder.b())
                } catch (e: Exception) {
                    source.a.k(e)
                }
            }
            14 -> {
                val channel = target as n4.t_2
                val lines = argument as h6.i0_2
                val session = channel.m as k1.n_2
                val sender = session.r
                val pendingRequests = session.q
                val pattern = k1.a0_2.b
                // A first line matching k1.a0_2.b is handled as a response to one of our requests.
                // Any other first line is handled as an incoming request.
                if (pattern.matcher(lines[0] as CharSequence).matches()) {
                    //response
                    val matcher = pattern.matcher(lines[0] as CharSequence)
                    // A new Matcher must have matches() called before group(1) can be read, which
                    // is why the match is run again here.
                    u0.a_2.c(matcher.matches())
                    // Group 1 becomes the integer status. This parse and the CSeq lookup below sit
                    // outside the try, so their failures propagate out of run().
                    val responseStatus = matcher.group(1)!!.toInt()
                    // The first empty line splits headers from body. For lines ["<status line>",
                    // "CSeq: 3", "", "v=0"], the index is 2, the headers are ["CSeq: 3"] and the
                    // body lines are ["v=0"]. Without an empty line, indexOf returns -1.
                    val emptyLineIndex = lines.indexOf("")
                    u0.a_2.c(emptyLineIndex > 0)
                    val headerLines = lines.subList(1, emptyLineIndex)
                    val headersBuilder = j7.c_2(14)
                    headersBuilder.l(headerLines)
                    val rtspHeaders = k1.o_2(headersBuilder)
                    val separator = k1.a0_2.h
                    // The lines after the blank one are joined with separator k1.a0_2.h through
                    // g6.e_2(...).c to form the body.
                    val body = g6.e_2(separator, 0).c(
                        lines.subList(
                            emptyLineIndex +
                                    1, lines.size
                        )
                    )
                    // A response without a CSeq header throws at !!. A non-numeric CSeq value
                    // throws at toInt().
                    val sequenceNumberHeader = rtspHeaders.b("CSeq")!!
                    val sequenceNumber = sequenceNumberHeader.toInt()
                    val errorListener = session.l
                    // Pending requests are keyed by CSeq. A response whose CSeq matches no pending
                    // request is ignored.
                    val pendingRequest = pendingRequests[sequenceNumber] as k1.b0_2?
                    if (pendingRequest != null) {
                        // The entry is removed before handling, so a repeated response with the
                        // same CSeq finds nothing and is ignored.
                        pendingRequests.remove(sequenceNumber)
                        // The request is done, since we got a response. The next step depends on the method.
                        val requestMethod = pendingRequest.b
                        try {
                            when (responseStatus) {
                                200 -> {
                                    // The branch depends on the method code stored with the
                                    // pending request. A code not listed here throws
                                    // IllegalStateException, which neither catch below handles.
                                    when (requestMethod) {
                                        // For these codes a 200 needs no further action, and the
                                        // case ends after the try.
                                        1, 3, 7, 8, 9, 11, 12 ->
                                            Unit
                                        5 -> {
                                            // For code 5, a 200 response only calls channel.m().
                                            channel.m()
                                            return
                                        }
                                        4 -> {
                                            // The Public header is parsed into a list of method
                                            // codes. The follow-up request is sent only when
                                            // session.x is still null.
                                            val publicHeader = rtspHeaders.b("Public")
                                            val supportedMethodList = h6.i0_2.j(
                                                k1.a0_2.b(
                                                    publicHeader
                                                )
                                            )
                                            if (session.x == null) {
                                                // An empty list is treated as allowing code 2. So
                                                // when the list is empty, or contains 2, a code-2
                                                // request asking for application/sdp is sent to
                                                // session.s with session id session.v.
                                                if (supportedMethodList.isEmpty() || supportedMethodList.contains(
                                                        2
                                                    )
                                                ) {
                                                    val acceptHeader = h6.d1_2.b(
                                                        1,
                                                        arrayOf<Any>("Accept", "application/sdp"),
                                                        null
                                                    )
                                                    // Send DESCRIBE.
                                                    sender.o(
                                                        sender.f(
                                                            2, session.v,
                                                            acceptHeader, session.s
                                                        )
                                                    )
                                                } else {
                                                    // The error listener is called without sending
                                                    // anything.
                                                    errorListener.e("DESCRIBE not supported.", null)
                                                    return
                                                }
                                            }
                                            // When session.x is already set, a 200 for code 4
                                            // sends nothing.
                                            return
                                        }
                                        2 -> {
                                            // Parse and evaluate the SDP description
                                            val sdpDescription =
                                                k1.g0_2.a(body)
                                            // The body parsed by k1.g0_2.a is handed to channel.k
                                            // together with the response headers.
                                            val resultContainer =
                                                n4.c_2(
                                                    rtspHeaders,
                                                    sdpDescription
                                                )
                                            channel.k(resultContainer)
                                            return
                                        }
                                        10 -> {
                                            // Retrieve the session information and update the state.
                                            val sessionHeader = rtspHeaders.b("Session")
                                            val transportHeader =
                                                rtspHeaders.b("Transport")
                                            // Both Session and Transport headers are required. If
                                            // either is missing, the r0.d0_2 thrown below is
                                            // caught at the end of the try and reported as a
                                            // session error.
                                            if (sessionHeader != null && transportHeader != null) {
                                                val sessionInfo = k1.a0_2.c(sessionHeader)
                                                // check if the state is expected
                                                u0.a_2.i(session.z != -1)
                                                // The state moves from anything but -1 to 1. The
                                                // session id and session.w are stored before
                                                // session.d() runs, so d() sees the new values.
                                                session.z = 1
                                                session.v = sessionInfo.m as String
                                                session.w = sessionInfo.l
                                                session.d()
                                            } else {
                                                throw r0.d0_2.b(
                                                    "Missing mandatory session or transport header",
                                                    null
                                                )
                                            }
                                            return
                                        }
                                        6 -> {
                                            // A missing Range header falls back to k1.c0_2.c.
                                            val rangeHeader = rtspHeaders.b("Range")
                                            val rtspRange =
                                                if (rangeHeader == null) k1.c0_2.c else k1.c0_2.a(
                                                    rangeHeader
                                                )
                                            // A missing RTP-Info header, or one that throws
                                            // r0.d0_2 while parsing, gives the empty default
                                            // h6.y0_2.p. That parse failure is not reported as an
                                            // error.
                                            val presentTimes = try {
                                                val rtpInfoHeader =
                                                        rtspHeaders.b("RTP-Info")
                                                if (rtpInfoHeader == null) h6.y0_2.p else k1.d0_2.a(session.s,
                                                    rtpInfoHeader)
                                            } catch (e: r0.d0_2) {
                                                h6.y0_2.p
                                            }
                                            val presentTimeList = h6.i0_2.j(
                                                presentTimes
                                            )
                                            // Check if we're in the expected state and start the  keep alive timeout.
                                            val currentState = session.z
                                            // Only states 1 and 2 are accepted here, and both move
                                            // to 2.
                                            u0.a_2.i(currentState == 1 || currentState == 2)
                                            session.z = 2
                                            if (session.x == null) {
                                                // The keep-alive runnable is first posted after half
                                                // of session.w milliseconds, since postDelayed takes
                                                // milliseconds. For example, w = 60000 gives a first
                                                // post after 30000 ms.
                                                val someTime = session.w / 2L
                                                val keepAlive = k1.m_2(
                                                    session,
                                                    someTime
                                                )
                                                session.x = keepAlive
                                                // The n flag stops the same keep-alive runnable from
                                                // being posted twice.
                                                if (!keepAlive.n) {
                                                    keepAlive.n = true
                                                    keepAlive.l.postDelayed(keepAlive, someTime)
                                                }
                                            }
                                            // session.D is set to Long.MIN_VALUE + 1 before the
                                            // range start and present times are passed to
                                            // session.m.d.
                                            session.D = -9223372036854775807L
                                            session.m.d(
                                                u0.y.L(rtspRange.a),
                                                presentTimeList
                                            )
                                            return
                                        }
                                        else -> throw IllegalStateException()
                                    }
                                }
                                401 -> {
                                    // With no credentials (session.u is null), or after one
                                    // attempt already made (B is true), the 401 is reported as an
                                    // error named after the method, such as "<method> 401".
                                    if (session.u == null || session.B) {
                                        val errorMessage = k1.a0_2.g(
                                            requestMethod
                                        ) + " " + responseStatus
                                        k1.n_2.b(
                                            session,
                                            b1.a_2(
                                                errorMessage
                                            )
                                        )
                                        return
                                    }
                                    // All WWW-Authenticate values are collected. An empty list
                                    // throws r0.d0_2, which the catch below reports as a session
                                    // error.
                                    val authHeaders =
                                            rtspHeaders.a.d(k1.o_2.a("WWW-Authenticate"))
                                    if (authHeaders.isEmpty()) {
                                        throw r0.d0_2.b(
                                            "Missing WWW-Authenticate header in a 401 response.",
                                            null
                                        )
                                    }
                                    // Each header is parsed into session.y_2 in order. The loop
                                    // stops at the first one whose a is 2; otherwise the last
                                    // header parsed remains.
                                    for (i in authHeaders.indices) {
                                        session.y_2 =
                                            k1.a0_2.e(authHeaders[i] as String)
                                        if (session.y_2.a == 2) {
                                            break
                                        }
                                    }
                                    sender.n()
                                    // Set a flag so authentication is not attempted again
                                    session.B = true
                                    return
                                }
                                301, 302 -> {
                                    // This is a redirect.
                                    if (session.z != -1) {
                                        session.z = 0
                                    }
                                    val locationHeader = rtspHeaders.b("Location")
                                    if (locationHeader == null) {
                                        errorListener.e(
                                            "Redirection without new location.",
                                            null
                                        )
                                        return
                                    }
                                    // Create the redirection URI
                                    session.s = Uri.parse(locationHeader)
                                    // Credentials are replaced only when the new URI carries user
                                    // info. Otherwise the earlier credentials are kept for the
                                    // code-2 request sent to the new location.
                                    val userInfo = k1.a0_2.d(session.s)
                                    if (userInfo != null) {
                                        session.u = userInfo
                                    }
                                    // Send DESCRIBE to the new location.
                                    sender.o(
                                        sender.f(
                                            2, session.v,
                                            h6.d1_2.b(
                                                1,
                                                arrayOf<Any>("Accept", "application/sdp"),
                                                null
                                            ),
                                            session.s
                                        )
                                    )
                                    return
                                }
                                461 -> {
                                    // Unsupported transport
                                    val errorMessage = k1.a0_2.g(
                                        requestMethod
                                    ) + " " + responseStatus
                                    // The Transport header is read from the original request, and
                                    // the request must have had one, or !! throws.
                                    val pendingTransport = pendingRequest.c.b("Transport")!!
                                    val e =
                                            if (requestMethod == 10 && !pendingTransport.contains("TCP")) {
                                                k1.u_2(errorMessage)
                                            } else {
                                                b1.a_2(errorMessage)
                                            }
                                    k1.n_2.b(session, e)
                                    return
                                }
                                else -> {
                                    // Any other status ends the exchange with an error built from
                                    // the method name and the status.
                                    val errorMessage = k1.a0_2.g(
                                        requestMethod
                                    ) + " " + responseStatus
                                    k1.n_2.b(
                                        session,
                                        b1.a_2(
                                            errorMessage
                                        )
                                    )
                                    return
                                }
                            }
                        } catch (e: r0.d0_2) {
                            // r0.d0_2 and IllegalArgumentException thrown inside the try become
                            // session errors through k1.n_2.b. Other exceptions leave run().
                            k1.n_2.b(session, b1.a_2(e))
                        } catch (e: IllegalArgumentException) {
                            k1.n_2.b(session, b1.a_2(e))
                        }
                    }
                } else {
                    //request
                    val matcher = k1.a0_2.a.matcher(lines[0] as CharSequence)
                    u0.a_2.c(matcher.matches())
                    k1.a0_2.a(matcher.group(1)!!)
                    Uri.parse(matcher.group(2)!!)
                    // The request is split into headers and body in the same way as a response.
                    val emptyLineIndex = lines.indexOf("")
                    u0.a_2.c(emptyLineIndex > 0)
                    val headerLines = lines.subList(1, emptyLineIndex)
                    val headersBuilder = j7.c_2(14)
                    headersBuilder.l(headerLines)
                    val rtspHeaders = k1.o_2(headersBuilder)
                    val separator = k1.a0_2.h
                    g6.e_2(separator, 0).c(
                        lines.subList(
                            emptyLineIndex + 1,
                            lines.size
                        )
                    )
                    // CSeq is required and must be numeric, or this case throws.
                    val sequenceNumber = Integer.parseInt(rtspHeaders.b("CSeq")!!)
                    //we got a request but we do just respond with 405
                    val client = sender.o as k1.n_2
                    val url = client.n
                    val sessionId = client.v
                    // The reply headers are built from the request's CSeq, the client's n field,
                    // and its session id.
                    val headerBuilder = j7.c_2(
                        sequenceNumber,
                        url,
                        sessionId
                    )
                    // Any incoming request gets a 405 response with an empty body.
                    val response = b1.m_2(
                        405,
                        k1.o_2(headerBuilder),
                        ""
                    )
                    val headers = response.n as k1.o_2
                    val status = response.m
                    u0.a_2.c(headers.b("CSeq") != null)
                    val messageLines =
                            h6.f0_2(4)
                    // Only these statuses have reason phrases. Any other status throws
                    // IllegalArgumentException, which nothing here catches.
                    val statusString = when (status) {
                        200 -> "OK"
                        400 -> "Bad Request"
                        404 -> "Not Found"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        461 -> "Unsupported Transport"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        401 -> "Unauthorized"
                        405 -> "Method Not Allowed"
                        else -> throw IllegalArgumentException()
                    }
                    // Locale.US keeps the digits ASCII. For status 405 the line reads "RTSP/1.0
                    // 405 Method Not Allowed".
                    messageLines.a(
                        String.format(
                            Locale.US,
                            "RTSP/1.0 %d %s",
                            status,
                            statusString
                        )
                    )
                    val map = headers.a
                    // Each value gets its own "Name: value" line, so a header with two values
                    // produces two lines.
                    for (headerName in map.o.keys) {
                        val key = headerName as String
                        val values = map.d(key)
                        for (i in values.indices) {
                            messageLines.a(String.format(Locale.US, "%s: %s", key, values[i]))
                        }
                    }
                    // The empty line ends the headers. The body, empty here, follows it.
                    messageLines.a("")
                    messageLines.a(response.o as String)
                    // The assembled lines are sent through client.t.d.
                    val messageToSend = messageLines.f()
                    client.t.d(messageToSend)
                    // sender.m stays at least one past the highest CSeq seen. With m at 5, CSeq 7
                    // makes it 8, and CSeq 3 leaves it at 5.
                    sender.m = Math.max(
                        sender.m,
                        sequenceNumber + 1
                    )
                }
                return
            }
            15 -> {
                // Each observer's d is set to source.e before entry.d(...) is called with it.
                // source is dereferenced only inside the loop, so a null source throws only when
                // the list is non-empty.
                val observers = target as List<k4.b_2>
                val source = argument as l4.e_2?
                for (entry in observers) {
                    entry.d = source!!.e
                    entry.d(entry.e, entry.d)
                }
            }
            16 -> {
                (target as u0.f_2).accept(argument)
            }
            17 -> {
                (target as o1.s0_2).E(argument as w1.a0_2?)
            }
            18 -> {
                val task = target as o4.o_2
                val source = argument as p4.k_2
                // Unless task.l.l is a p4.a_2, the foreground info future from task.o is passed to
                // source.k. Otherwise source is cancelled.
                if (task.l.l !is p4.a_2) {
                    source.k(task.o.getForegroundInfoAsync())
                } else {
                    source.cancel(true)
                }
            }
            19 -> {
                val provider = target as p6.o_2
                val replacement = argument as a7.a_2?
                if (provider.b !== p6.o_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The callback is read and cleared, and the replacement stored, under the
                // provider's lock. The callback itself runs after the lock is released.
                val callback = synchronized(provider) {
                    val current = provider.a
                    provider.a = null
                    provider.b = replacement
                    current
                }
                // Fails when the callback was already taken; else the waiting handler gets the provider.
                callback!!(replacement)
            }
            20 -> {
                val collector = target as p6.n_2
                val value = argument as a7.a_2?
                synchronized(collector) {
                    // Until collector.b is set, raw values are buffered in collector.a. After
                    // that, each value's get() result is added straight to b, and the value must
                    // then be non-null.
                    if (collector.b == null) {
                        collector.a.add(value)
                    } else {
                        collector.b!!.add(value!!.get())
                    }
                }
            }
            21 -> {
                val threadConfig = target as q6.a_2
                val action = argument as Runnable?
                Process.setThreadPriority(threadConfig.c)
                val policy = threadConfig.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                // The action runs only after the priority and policy are set, and it must be
                // non-null.
                action!!.run()
            }
            22 -> {
                val task = target as Callable<*>
                val future = argument as p0.g_2
                try {
                    val value = task.call()
                    val resultFuture = future.m as q6.g_2
                    // A null result from the task is replaced by r.g_2.r_3 before being stored.
                    val resultValue = value ?: r.g_2.r_3
                    // r.g_2.d is called only when r.g_2.q.g(resultFuture, null, resultValue)
                    // returns true.
                    if (r.g_2.q.g(resultFuture, null, resultValue)) {
                        r.g_2.d(resultFuture)
                    }
                } catch (e: Exception) {
                    // Any Exception from call() goes to future.h instead of a value.
                    future.h(e)
                }
            }
            23 -> {
                val worker = target as ConstraintTrackingWorker
                val task = argument as l6.b_2?
                synchronized(worker.m) {
                    if (worker.n) {
                        worker.o.i(e4.m_2())
                    } else {
                        worker.o.k(task)
                    }
                }
            }
            24 -> {
                val context = target as Context
                // The AudioManager, which may be null, is stored in s0.d_2.a before
                // onInitialize.c() runs, so the callback can already read it. onInitialize must be
                // non-null.
                val onInitialize = argument as u0.e_2?
                s0.d_2.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                onInitialize!!.c()
            }
            25 -> {
                applyTransform()
            }
            26 -> {
                registerConnectivityReceiver()
            }
            27 -> {
                reportNetworkType()
            }
            28 -> {
                dispatchToSink()
            }
            else -> {
                // The dispatch event is stored in controller.b0 before the message with code 25
                // wrapping it is sent through controller.m.e.
                val channel = target as n4.t_2
                val dispatchEvent = argument as r0.y0_2?
                val playbackSession = channel.m as y0.c0_2
                u0.y.a
                val controller = playbackSession.a
                controller.b0 = dispatchEvent
                controller.m.e(25, y0.a0_2(dispatchEvent))
            }
        }
    }
}
