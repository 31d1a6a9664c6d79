// Stand-in for WorkManager's worker factory: builds a worker by class name, or null.
package androidx.work

import android.content.Context

open class WorkerFactory {
    open fun createWorker(context: Context, className: String, params: WorkerParameters): ListenableWorker? =
        try {
            Class.forName(className).getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, params) as ListenableWorker
        } catch (e: ReflectiveOperationException) {
            null
        }
}
