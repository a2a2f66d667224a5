/*
 * Runs a sequence-builder body as a hand-written coroutine state machine. label records where to
 * continue: 0 at the start, 1 after the initial value is yielded, and 2 after a running result is
 * yielded. accumulator, iterator and scope keep what must survive a suspension. invoke binds a
 * fresh copy to the SequenceScope and starts it, and the sequence resumes it later through
 * invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Yields the initial value, then every running result of the operation over the source.
class ScanSequenceLambda(
    val initial: Any?,
    val source: Sequence<Any?>,
    val operation: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var accumulator: Any? = null
    var iterator: Iterator<Any?>? = null
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ScanSequenceLambda(initial, source, operation, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SequenceScope<*>, p2 as Continuation<*>) as ScanSequenceLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var acc = initial
        val iter: Iterator<Any?>
        val sequenceScope: SequenceScope<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                sequenceScope = scope as SequenceScope<Any?>
                scope = sequenceScope
                label = 1
                // label is set to 1 before yielding, so if the consumer suspends here, the next
                // resume enters branch 1.
                if (yieldValue(sequenceScope, acc) === suspended) {
                    return suspended
                }
                iter = source.iterator()
            }

            1 -> {
                sequenceScope = scope as SequenceScope<Any?>
                result.getOrThrow()
                // No iterator has been saved yet in this state, so iteration starts from a new
                // one.
                iter = source.iterator()
            }

            2 -> {
                iter = iterator as Iterator<Any?>
                acc = accumulator
                sequenceScope = scope as SequenceScope<Any?>
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Example: with initial 0, source [1, 2, 3] and addition, the sequence yields 0, 1, 3, 6.
        // Every step saves its state with label 2 before yielding.
        do {
            if (!iter.hasNext()) {
                // Returning Unit ends the sequence. An empty source yields only the initial value.
                return Unit
            }
            val element = iter.next()
            acc = operation.invoke(acc, element)
            scope = sequenceScope
            accumulator = acc
            iterator = iter
            label = 2
        } while (yieldValue(sequenceScope, acc) !== suspended)
        return suspended
    }

    // Calls the suspending yield directly with this lambda as its continuation.
    private fun yieldValue(sequenceScope: SequenceScope<Any?>, value: Any?): Any? {
        return (sequenceScope::`yield` as Function2<Any?, Continuation<Unit>, Any?>).invoke(value, this)
    }
}
