/*
 * Resumes a suspended BrowserViewModel.checkDNS call by storing the delivered Result and
 * re-entering checkDNS with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * This continuation is used by [BrowserViewModel.checkDNS]
 */
class CheckDnsContinuation(
  val viewModel: BrowserViewModel,
  completion: Continuation<Any?>?,
) : ContinuationImpl(
  completion
) {

  var result: Any? = null

  var stateIndex: Int = 0

  override fun invokeSuspend(p0: Result<Any?>): Any? {
    result = p0
    // Sets only the sign bit and keeps the other bits, so 1 becomes -2147483647.
    stateIndex = stateIndex or Integer.MIN_VALUE
    return viewModel.checkDNS(null, this)
  }
}
