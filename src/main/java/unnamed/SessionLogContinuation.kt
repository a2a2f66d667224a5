/*
 * Holds the resume state of SessionFirelogPublisherImpl's should-log-session check. On resumption
 * it stores the result, sets the sign bit on state and re-enters the check through its access
 * method, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SessionLogContinuation(
    private val publisher: SessionFirelogPublisherImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var cachedPublisher: SessionFirelogPublisherImpl? = null
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the state machine it is being resumed
        state = state or Int.MIN_VALUE
        return SessionFirelogPublisherImpl.`_access$shouldLogSession`(publisher, this)
    }
}
