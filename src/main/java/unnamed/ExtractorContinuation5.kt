/*
 * Resumes a suspended SsVideoExtractor.extractor call. It stores the resume result in result,
 * marks label, and calls extractor again with itself as the continuation, so the extractor's state
 * machine picks up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.SsVideoExtractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExtractorContinuation5(val videoExtractor: SsVideoExtractor, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var label: Int = 0
	var result: Result<Any?> = Result.success(null)

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit tells the extractor this call is a resume rather than a fresh
		// start.
		label = label or Int.MIN_VALUE
		// Re-enters the suspending extractor with this object as its continuation
		return (SsVideoExtractor::extractor as Function4<SsVideoExtractor, Any?, Any?, Continuation<Any?>, Any?>)
			.invoke(videoExtractor, null, null, this)
	}

}
