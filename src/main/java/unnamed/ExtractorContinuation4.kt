/*
 * Holds the values TVideoExtractor.extractor keeps across suspension points, and re-enters that
 * method when the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import app.welvavel.hdvideo.downloader.videoextractor.TVideoExtractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

// Suspension state of TVideoExtractor.extractor; the sign bit of label marks a resumed call.
class ExtractorContinuation4(
    val videoExtractor: TVideoExtractor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var scope: CoroutineScope? = null
    var activity: Activity? = null
    var currentExtractor: TVideoExtractor? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the resumed outcome on this object, which extractor receives as its continuation.
        this.result = result
        label = label or Integer.MIN_VALUE
        // Both arguments are null on re-entry, so this continuation is what the call has to go on.
        return videoExtractor.extractor(null, null, this)
    }
}
