/*
 * Stateless helpers for releasing resources through one entry point, building strings with
 * StringBuilder chains, storing pairs in HashMaps, small arithmetic, a stage-number lookup and a
 * Koin definition. No function shares state with another, and each works only on its arguments and
 * receiver.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.sqlite.throwSQLiteException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

object MiscUtils2 {

    /**
     * A null argument passes every type check below and ends in IllegalArgumentException.
     */
    fun closeQuietly(closeable: AutoCloseable?) {
        // Because the parameter is typed AutoCloseable, any non-null argument is closed by this
        // branch and returns.
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }

        if (closeable is ExecutorService) {
            // The shared common pool is never shut down.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    // Keep waiting after an interrupt, but restore the interrupt flag afterwards
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination; the first interrupt
                            // escalates to shutdownNow and later ones are absorbed.
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }

        if (closeable is TypedArray) {
            closeable.recycle()
            return
        }

        if (closeable is MediaMetadataRetriever) {
            closeable.release()
            return
        }

        if (closeable !is MediaDrm) {
            throw IllegalArgumentException()
        }

        closeable.release()
    }

    /**
     * Maps fromStart to offset; for example, value 5, fromStart 2, scale 3 and offset 1 give (5 -
     * 2) * 3 + 1 = 10.
     */
    fun lerp(value: Float, fromStart: Float, scale: Float, offset: Float): Float {
        return (value - fromStart) * scale + offset
    }

    @JvmStatic
    fun concatTwo(a: String, b: String): String {
        return (StringBuilder(a).append(b)).toString()
    }

    fun concatFour(a: String, b: String, c: String, d: String): String {
        return (StringBuilder(a).append(b).append(c).append(d)).toString()
    }

    fun concatFive(a: String, b: String, c: String, d: String, e: String): String {
        return (StringBuilder(a).append(b).append(c).append(d).append(e)).toString()
    }

    /**
     * capacity only presizes the builder; a negative value throws NegativeArraySizeException.
     */
    @JvmStatic
    fun concatWithCapacity(capacity: Int, a: String, b: String): String {
        return (StringBuilder(capacity).append(a).append(b)).toString()
    }

    /**
     * Fails with aName or fName as its message when a or f is null; otherwise the result holds
     * only c, and a null c appends "null".
     */
    fun appendWithFunction(a: CharSequence?, aName: String, f: Function1<*, *>?, fName: String, c: CharSequence?): java.lang.StringBuilder {
        Intrinsics.checkNotNullParameter(a, aName)
        Intrinsics.checkNotNullParameter(f, fName)
        return StringBuilder().append(c)
    }

    /**
     * The same contract as appendWithFunction, with a two-argument function checked instead.
     */
    fun appendChecked(a: CharSequence?, aName: String, f: Function2<*, *, *>?, fName: String, c: CharSequence?): java.lang.StringBuilder {
        Intrinsics.checkNotNullParameter(a, aName)
        Intrinsics.checkNotNullParameter(f, fName)
        val buffer = StringBuilder()

        return buffer.append(c)
    }

    /**
     * Checks a and b against their names, then returns a builder holding only c.
     */
    fun appendPairs(a: CharSequence?, s1: String, b: CharSequence?, s2: String, c: CharSequence?): java.lang.StringBuilder {
        Intrinsics.checkNotNullParameter(a, s1)
        Intrinsics.checkNotNullParameter(b, s2)
        val buffer = StringBuilder()

        return buffer.append(c)
    }

    /**
     * Both ints are boxed into m; if key1 equals key2, y overwrites x.
     */
    fun putIntPair(x: Int, m: HashMap<String, Any>, key1: String, y: Int, key2: String) {
        m.put(key1, x)
        m.put(key2, y)
    }

    /**
     * A null v2 is stored as a null value, and equal keys leave only i.
     */
    fun putMixed(k1: HashMap<String, Any?>, key1: String, v2: Int?, i: Int, key2: String) {
        k1.put(key1, v2)
        k1.put(key2, i)
    }


    /**
     * Each call returns a new empty map whose single operations lock on the wrapper, while
     * iteration still needs manual synchronization on it.
     */
    fun synchronizedMap(): Map<Any, Any> {
        return Collections.synchronizedMap(HashMap())
    }

    fun concatFragment(a: String, b: Fragment?, c: String): String {
        return (StringBuilder(a).append(b).append(c)).toString()
    }


    /**
     * x counts from the end, so 1 gives the last element; an x of 0 or above the size throws
     * IndexOutOfBoundsException.
     */
    fun getFromEnd(x: Int, l: ArrayList<*>): Any? {
        return l[l.size - x]
    }

    /**
     * The result is a followed by b's string form, so a null b becomes "null".
     */
    @JvmStatic
    fun concatObject(b: Any?, a: String): String {
        return StringBuilder(a).append(b).toString()
    }


    /**
     * The sum wraps on overflow, so Int.MAX_VALUE plus 1 passes Int.MIN_VALUE to f; the result of
     * f is dropped.
     */
    fun invokeSum(a: Int, b: Int, f: Function1<Int, *>) {
        f.invoke(a + b)
    }

    /**
     * Drops b characters from the front and a from the back, so "abcdef" with a 1 and b 2 gives
     * "cde"; a negative count or a sum above the length throws StringIndexOutOfBoundsException.
     */
    fun substringBetween(a: Int, b: Int, s: String): String {
        return s.substring(b, s.length - a)
    }

    /**
     * Numbers outside 1 to 6 give the text "null" rather than a null reference.
     */
    fun stageName(stage: Int): String {
        return when (stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    fun newBuilderFour(capacity: Int, a1: String, a2: String, a3: String, a4: String): java.lang.StringBuilder {
        return StringBuilder(capacity).append(a1).append(a2).append(a3).append(a4)
    }

    /**
     * This compiles as Nothing only because throwSQLiteException also returns Nothing, so the call
     * never returns normally.
     */
    fun throwSqlite(code: Int, message: String): Nothing {
        throwSQLiteException(code, message)
    }

    /**
     * Uses the runtime boxed class, so 3.classNameConcat("x") gives "java.lang.Integerx".
     */
    fun Number.classNameConcat(b: String): String {
        return this.javaClass.name + b
    }

    /**
     * Appends b before c and mutates a in place; for example, "ab", "c" and '!' give "abc!".
     */
    fun appendCharAndString(c: Char, b: String, a: java.lang.StringBuilder): String {
        return (a.append(b).append(c)).toString()
    }

    /**
     * The receiver goes between the strings, so 7.concatIntBetween("[", "]") holds "[7]".
     */
    fun Int.concatIntBetween(a: String, b: String): java.lang.StringBuilder {
        return StringBuilder(a).append(this).append(b)
    }

    /**
     * a keeps the three appended strings after the call returns.
     */
    fun appendThree(a: java.lang.StringBuilder, b: String, c: String, d: String): String {
        a.append(b)
        a.append(c)
        a.append(d)

        return a.toString()
    }

    /**
     * Pairs this module with factory in a KoinDefinition, passes block to onOptions and returns
     * the result.
     */
    fun <T> Module.createOptionsDefinition(factory: FactoryInstanceFactory<T>, block: BeanDefinition<T>.() -> Unit): KoinDefinition<T> {
        return KoinDefinition(this, factory).onOptions(block)
    }

}
