package unnamed

import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLongArray
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.SinceKotlin
import kotlin.concurrent.atomics.ExperimentalAtomicApi

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun AtomicIntegerArray.asJavaAtomicArray() : AtomicIntegerArray = this

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun AtomicIntegerArray.asKotlinAtomicArray() : AtomicIntegerArray = this

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun AtomicLongArray.asJavaAtomicArray() : AtomicLongArray = this

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun AtomicLongArray.asKotlinAtomicArray() : AtomicLongArray = this

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun <T> AtomicReferenceArray<T>.asJavaAtomicArray() : AtomicReferenceArray<T> = this

/**
 * Returns this array of atomics itself.
 */
@SinceKotlin("2.1")
@ExperimentalAtomicApi
public inline fun <T> AtomicReferenceArray<T>.asKotlinAtomicArray() : AtomicReferenceArray<T> = this
