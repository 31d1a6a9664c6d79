// Stand-in for the availability SDK's notification task: the context it runs in.
package api

import android.content.Context

class NotificationTask(val context: Context)
