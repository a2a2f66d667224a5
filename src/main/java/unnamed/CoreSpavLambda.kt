/*
 * Runs MTCore.spav as the body of a two-argument suspend lambda, where invoke makes a fresh
 * instance through create and then runs invokeSuspend once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class CoreSpavLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val function2 = CoreSpavLambda(2, completion as Continuation<Any?>)
        return function2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Create drops the first argument, so only the continuation reaches the new instance, and
        // spav's return value is passed straight back.
        return (create(p1, p2 as Continuation<*>) as CoreSpavLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return MTCore.spav()
    }
}
