/*
 * Holds the resume state of a suspended DaimoVideoExtractor.extractor call. Each resumption stores
 * the incoming result, sets the sign bit on state and calls extractor again with null arguments
 * and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity

import app.welvavel.hdvideo.downloader.videoextractor.DaimoVideoExtractor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.CoroutineScope

internal class DaimoExtractContinuation(
    private val extractor: DaimoVideoExtractor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Int = 0
    var result: Any? = null

    /**
     * These slots keep the activity, extractor and scope across suspension points.
     */
    var activity: Activity?=null
    var cachedExtractor: DaimoVideoExtractor?=null
    var scope: CoroutineScope?=null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // sign bit tells the state machine it is being resumed
        state = state or Int.MIN_VALUE
        return extractor.extractor(null, null, this)
    }
}
