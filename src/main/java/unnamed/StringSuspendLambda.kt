/*
 * A one-argument suspend lambda over a String. create copies it with the argument stored in value,
 * and invoke starts that copy. invokeSuspend rethrows a failed result, reads value as a String and
 * completes with Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StringSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

	var value: Any? = null

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val lambda = StringSuspendLambda(2, completion as Continuation<Any?>)
		lambda.value = value
		return lambda
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// A non-String p1 throws ClassCastException before the body runs.
		return (create(p1 as String, p2 as Continuation<*>) as StringSuspendLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		result.getOrThrow()
		val text = value as String
		return Unit
	}
}
