/*
 * Identity bridges between the Java atomic types and themselves: every function returns its
 * receiver, so callers can convert in either direction without allocating or copying state, and
 * the result is the same instance that sees every later update.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.atomics.ExperimentalAtomicApi

/**
 * Being inline and returning this, a call compiles down to the receiver itself; the asKotlinAtomic
 * variants below work the same way.
 */
@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicBoolean.asJavaAtomic(): AtomicBoolean {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicBoolean.asKotlinAtomic(): AtomicBoolean {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicInteger.asJavaAtomic(): AtomicInteger {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicInteger.asKotlinAtomic(): AtomicInteger {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicLong.asJavaAtomic(): AtomicLong {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun AtomicLong.asKotlinAtomic(): AtomicLong {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun <T> AtomicReference<T>.asJavaAtomic(): AtomicReference<T> {
    return this
}

@ExperimentalAtomicApi
@SinceKotlin("2.1")
public inline fun <T> AtomicReference<T>.asKotlinAtomic(): AtomicReference<T> {
    return this
}
