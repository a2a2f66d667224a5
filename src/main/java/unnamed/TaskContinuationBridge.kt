package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes a suspended coroutine with the outcome of a Play Services task.
class TaskContinuationBridge(
    @JvmField val c: CancellableContinuation<Any?>
) : OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Resuming a continuation twice throws, so each task must deliver exactly one of success or
     * failure.
     */
    override fun onFailure(ex: Exception) { c.resumeWithException(ex) }

    override fun onSuccess(v: Any?) { c.resume(v) }
}
