// Stand-in for the transport runtime's job service: finishes each started job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper
import app.dispatch.SwitchRunnable

class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        // The real service uploads pending events here, but this stub only posts SwitchRunnable.
        Handler(Looper.getMainLooper()).post(SwitchRunnable(2, this, params))
        return true
    }

    override fun onStopJob(params: JobParameters?) = false

    companion object {
        const val l = "JobInfoSchedulerService"
    }
}
