package app.messaging

import android.content.Intent

/** What the start's timeout (TaskRunnable kind 18) completes when processing takes too long. */
class IntentTimeoutHandler(val intent: Intent, val completion: f6.i_2)
