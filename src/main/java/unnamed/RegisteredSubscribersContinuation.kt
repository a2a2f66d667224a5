/*
 * Resumable state for the suspending getRegisteredSubscribers call. The fields keep its locals
 * across suspensions, and label records where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class RegisteredSubscribersContinuation(
    private val dependencies: FirebaseSessionsDependencies,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the value the last suspension point resumed with; invokeSuspend stores it before
     * re-entering the call.
     */
    var result: Result<Any?> = Result.success(null)

    var name: SessionSubscriber.Name? = null

    var subscribers: Map<*, *>? = null

    var label: Int = 0

    var registeredSubscribers: Map<*, *>? = null

    var state: Any? = null

    var subscriberIterator: Iterator<*>? = null

    var mutex: Mutex? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this object as a resumption, so the function it is passed to
        // can tell it apart from a fresh call.
        label = label or Integer.MIN_VALUE
        // Resumes the suspending call directly, passing this object as its continuation.
        @Suppress("UNCHECKED_CAST")
        return (dependencies::getRegisteredSubscribers as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
