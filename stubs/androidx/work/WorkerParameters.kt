// Stand-in for WorkManager's worker parameters.
package androidx.work

import android.os.Bundle
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Unlike WorkManager's Data, the input here is a Bundle.
 */
class WorkerParameters(
    val id: UUID,
    val inputData: Bundle,
    val backgroundExecutor: Executor,
    val workerFactory: WorkerFactory = WorkerFactory(),
)
