package app.messaging

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch.TaskRunnable
import java.util.concurrent.Executors

/** Handles each message intent off the main thread; a start ends once its intent is processed or times out. */
class MessagingService : Service() {
    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val completion = f6.i_2()
        val timeout = intent?.let { TaskRunnable(IntentTimeoutHandler(it, completion), 18) }
        completion.a.addListener {
            timeout?.let(handler::removeCallbacks)
            stopSelf(startId)
        }
        timeout?.let { handler.postDelayed(it, TIMEOUT_MS) }
        executor.execute {
            TaskRunnable(this, intent).run()
            completion.setResult(null)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
    }

    companion object {
        const val TIMEOUT_MS = 20000L

        /** Handles the message [intent] carries; a null intent is skipped. */
        @JvmStatic
        fun processIntent(intent: Intent?) {
            if (intent == null) return
            val extras = intent.extras
            Log.i("MessagingService", "Message ${intent.action}: ${extras?.keySet()?.associateWith { extras.get(it) }}")
        }
    }
}
