/*
 * Resumes a suspended VideoExtractor.getMp4Url call by saving the delivered Result and re-invoking
 * getMp4Url with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * @see VideoExtractor.getMp4Url
 */
class Mp4UrlContinuation(
     val extractor: VideoExtractor,
     completion: Continuation<Any?>?,
) : ContinuationImpl(
  completion
) {
  var result: Any? = null

  var stateIndex: Int = 0

  override fun invokeSuspend(p0: Result<Any?>): Any? {
    result = p0
    // Marks the sign bit while keeping the lower bits, so 2 becomes -2147483646.
    stateIndex = stateIndex or Integer.MIN_VALUE
    return extractor.getMp4Url(
      null, null, false, this
    )
  }
}
