/*
 * Holds the resume state of SpVideoExtractor.extractor. On each resumption it keeps the incoming
 * result, sets the sign bit on state and calls extractor again with null arguments and itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.SpVideoExtractor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SpExtractContinuation(
    private val extractor: SpVideoExtractor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the state machine it is being resumed
        state = state or Int.MIN_VALUE
        return extractor.extractor(null, null, this)
    }
}
